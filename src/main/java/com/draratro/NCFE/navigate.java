/*
 * Defines one App Inventor screen with a WebViewer sized by FILL_PARENT and a floating button
 * whose click closes the screen. The constructor creates a navigate$frame and the ModuleMethod
 * objects through which the Scheme runtime calls back into this class. run(CallContext) resets the
 * per-form state and then checks the REPL flag. When the flag is set, it applies properties and
 * adds components through the runtime at once; otherwise it queues them on the event, global-var,
 * after-creation and component lists. $define runs that setup, drains the queues in a fixed order,
 * and afterwards dispatchEvent routes delivered events to the handlers bound in the form
 * environment.
 */
package com.draratro.NCFE;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.ThunkableFloatingActionButton;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

public class navigate extends Form implements Runnable
{
  public Boolean $Stdebug$Mnform$St;
  /**
   * Pairs of component name and event name, newest first. $define registers each pair for
   * delegation.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Four-element lists of container name, type name, component name and init thunk. The list is
   * newest first because addToComponents prepends, so $define reverses it to create components in
   * the order they were added.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Two-element lists of a global name and its value thunk, newest first.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Thunks or Promises that $define forces after the globals are evaluated and before any
   * component is created.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps names to the form itself, its components and its event handlers. dispatchEvent and
   * lookupHandler read it, and run replaces it each time it runs.
   */
  public Environment form$Mnenvironment;
  public Environment global$Mnvar$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Stays null, as run sets it, until $define fills it through SlotSet when the component is
   * created.
   */
  public WebViewer Web_Viewer1;
  public ThunkableFloatingActionButton back_to_home;

  /**
   * Each ModuleMethod dispatches through navigate$frame by the selector given in the constructor.
   */
  public final ModuleMethod $define;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod navigate$Initialize;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod back_to_home$Click;

  static final SimpleSymbol SYM_ACCENT_COLOR;
  static final SimpleSymbol SYM_ACTION_BAR;
  static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
  static final SimpleSymbol SYM_ADD_TO_EVENTS;
  static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol SYM_ANDROID_LOG_FORM;
  static final SimpleSymbol SYM_APP_NAME;
  static final SimpleSymbol SYM_BACK_TO_HOME;
  static final SimpleSymbol SYM_BACK_TO_HOME_CLICK;
  static final SimpleSymbol SYM_BOOLEAN;
  static final SimpleSymbol SYM_CLICK;
  static final SimpleSymbol SYM_DISPATCH_EVENT;
  static final SimpleSymbol SYM_GET_MESSAGE;
  static final SimpleSymbol SYM_GO_TO_URL;
  static final SimpleSymbol SYM_HEIGHT;
  static final SimpleSymbol SYM_HOME_URL;
  static final SimpleSymbol SYM_ICON_NAME;
  static final SimpleSymbol SYM_INITIALIZE;
  static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_LOOKUP_HANDLER;
  static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_NAVIGATE;
  static final SimpleSymbol SYM_NAVIGATE_INITIALIZE;
  static final SimpleSymbol SYM_NULL_VALUE;
  static final SimpleSymbol SYM_NUMBER;
  static final SimpleSymbol SYM_PRIMARY_COLOR;
  static final SimpleSymbol SYM_PRIMARY_COLOR_DARK;
  static final SimpleSymbol SYM_SEND_ERROR;
  static final SimpleSymbol SYM_SHOW_LISTS_AS_JSON;
  static final SimpleSymbol SYM_TEXT;
  static final SimpleSymbol SYM_TITLE;
  static final SimpleSymbol SYM_TITLE_BAR_COLOR;
  static final SimpleSymbol SYM_USES_LOCATION;
  static final SimpleSymbol SYM_WEB_VIEWER1;
  static final SimpleSymbol SYM_WIDTH;
  static final SimpleSymbol SYM_ZOOM_DISPLAY;
  static final IntNum ACCENT_COLOR_VALUE;
  /**
   * Class names passed to Invoke.make on the normal path, or to addComponentWithinRepl in the
   * REPL.
   */
  static final FString FAB_TYPE = new FString("com.google.appinventor.components.runtime.ThunkableFloatingActionButton");
  static final FString FAB_TYPE_REPL = new FString("com.google.appinventor.components.runtime.ThunkableFloatingActionButton");
  static final IntNum FILL_PARENT = IntNum.make(-2);
  static final IntNum PRIMARY_COLOR_DARK_VALUE;
  static final IntNum PRIMARY_COLOR_VALUE;
  static final IntNum TITLE_BAR_COLOR_VALUE;
  /**
   * Static handle to the running form. run clears it, and $define sets it only after run has
   * finished.
   */
  public static navigate navigate;
  /**
   * One-element type list holding the text symbol, passed with the GoToUrl call so its single
   * argument is coerced as text.
   */
  static final PairWithPosition URL_ARGS_LOCATED;
  /**
   * Static thunks over the frame's static selectors. Each constructor call reassigns them, and run
   * and $define use them.
   */
  static ModuleMethod fabReplThunk = null;
  static ModuleMethod fabThunk = null;
  static ModuleMethod formPropertiesThunk = null;
  static ModuleMethod nullValueThunk = null;
  static final FString WEB_VIEWER_TYPE = new FString("com.google.appinventor.components.runtime.WebViewer");
  static final FString WEB_VIEWER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.WebViewer");
  static ModuleMethod webViewerReplThunk = null;
  static ModuleMethod webViewerThunk = null;

  /**
   * Interns each symbol once through readResolve, so every field holds the shared SimpleSymbol for
   * its name. Any failure is rethrown unchecked from the static initializer.
   */
  static
  {
    try
    {
      SYM_ACCENT_COLOR = (SimpleSymbol)(new SimpleSymbol("AccentColor")).readResolve();
      SYM_ACTION_BAR = (SimpleSymbol)(new SimpleSymbol("ActionBar")).readResolve();
      SYM_ADD_TO_COMPONENTS = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
      SYM_ADD_TO_EVENTS = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
      SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
      SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
      SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
      SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
      SYM_ANDROID_LOG_FORM = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
      SYM_APP_NAME = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
      SYM_BACK_TO_HOME = (SimpleSymbol)(new SimpleSymbol("back_to_home")).readResolve();
      SYM_BACK_TO_HOME_CLICK = (SimpleSymbol)(new SimpleSymbol("back_to_home$Click")).readResolve();
      SYM_BOOLEAN = (SimpleSymbol)(new SimpleSymbol("boolean")).readResolve();
      SYM_CLICK = (SimpleSymbol)(new SimpleSymbol("Click")).readResolve();
      SYM_DISPATCH_EVENT = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
      SYM_GET_MESSAGE = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
      SYM_GO_TO_URL = (SimpleSymbol)(new SimpleSymbol("GoToUrl")).readResolve();
      SYM_HEIGHT = (SimpleSymbol)(new SimpleSymbol("Height")).readResolve();
      SYM_HOME_URL = (SimpleSymbol)(new SimpleSymbol("HomeUrl")).readResolve();
      SYM_ICON_NAME = (SimpleSymbol)(new SimpleSymbol("IconName")).readResolve();
      SYM_INITIALIZE = (SimpleSymbol)(new SimpleSymbol("Initialize")).readResolve();
      SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
      SYM_LOOKUP_HANDLER = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
      SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
      SYM_NAVIGATE = (SimpleSymbol)(new SimpleSymbol("navigate")).readResolve();
      SYM_NAVIGATE_INITIALIZE = (SimpleSymbol)(new SimpleSymbol("navigate$Initialize")).readResolve();
      SYM_NULL_VALUE = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
      SYM_NUMBER = (SimpleSymbol)(new SimpleSymbol("number")).readResolve();
      SYM_PRIMARY_COLOR = (SimpleSymbol)(new SimpleSymbol("PrimaryColor")).readResolve();
      SYM_PRIMARY_COLOR_DARK = (SimpleSymbol)(new SimpleSymbol("PrimaryColorDark")).readResolve();
      SYM_SEND_ERROR = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
      SYM_SHOW_LISTS_AS_JSON = (SimpleSymbol)(new SimpleSymbol("ShowListsAsJson")).readResolve();
      SYM_TEXT = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
      SYM_TITLE = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
      SYM_TITLE_BAR_COLOR = (SimpleSymbol)(new SimpleSymbol("TitleBarColor")).readResolve();
      SYM_USES_LOCATION = (SimpleSymbol)(new SimpleSymbol("UsesLocation")).readResolve();
      SYM_WEB_VIEWER1 = (SimpleSymbol)(new SimpleSymbol("Web_Viewer1")).readResolve();
      SYM_WIDTH = (SimpleSymbol)(new SimpleSymbol("Width")).readResolve();
      SYM_ZOOM_DISPLAY = (SimpleSymbol)(new SimpleSymbol("ZoomDisplay")).readResolve();
      URL_ARGS_LOCATED = PairWithPosition.make(SYM_TEXT, LList.Empty, "/tmp/1542124558865_0.37694618376405953-0/youngandroidproject/../src/com/appdev/NCFE/navigate.yail", 86380);
      ACCENT_COLOR_VALUE = IntNum.make(new int[] { -16738680, 0 });
      PRIMARY_COLOR_DARK_VALUE = IntNum.make(new int[] { -16738680, 0 });
      PRIMARY_COLOR_VALUE = IntNum.make(new int[] { -16738680, 0 });
      TITLE_BAR_COLOR_VALUE = IntNum.make(new int[] { -16537100, 0 });
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }

  /**
   * Registers this module, then links a new frame back to this form before building any
   * ModuleMethod, because every method below dispatches through that frame. Each selector number
   * here must match a case label in navigate$frame. For example, back_to_home$Click is selector
   * 23, which apply0 maps to back_to_home$Click().
   */
  public navigate()
  {
    ModuleInfo.register(this);
    navigate$frame frame = new navigate$frame();
    frame.form$ = this;

    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, SYM_ANDROID_LOG_FORM, 4097);

    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);

    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);

    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);

    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);

    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, SYM_ADD_TO_EVENTS, 8194);

    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, SYM_ADD_TO_COMPONENTS, 16388);

    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, SYM_ADD_TO_GLOBAL_VARS, 8194);

    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);

    this.send$Mnerror = new ModuleMethod(frame, 11, SYM_SEND_ERROR, 4097);

    this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);

    this.dispatchEvent = new ModuleMethod(frame, 13, SYM_DISPATCH_EVENT, 16388);

    this.lookup$Mnhandler = new ModuleMethod(frame, 14, SYM_LOOKUP_HANDLER, 8194);

    nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime8513610083266563905.scm:553");

    this.$define = new ModuleMethod(frame, 16, "$define", 0);

    formPropertiesThunk = new ModuleMethod(frame, 17, null, 0);

    this.navigate$Initialize = new ModuleMethod(frame, 18, SYM_NAVIGATE_INITIALIZE, 0);

    webViewerReplThunk = new ModuleMethod(frame, 19, null, 0);

    webViewerThunk = new ModuleMethod(frame, 20, null, 0);

    fabReplThunk = new ModuleMethod(frame, 21, null, 0);

    fabThunk = new ModuleMethod(frame, 22, null, 0);

    this.back_to_home$Click = new ModuleMethod(frame, 23, SYM_BACK_TO_HOME_CLICK, 0);
  }

  /**
   * Value thunk for the *the-null-value* global, reached through selector 15.
   */
  static Object nullValue()
  {
    return null;
  }

  /**
   * Sets each screen property by name through the runtime, which coerces the value to the given
   * type symbol. The last call's result is returned, so the REPL branch of run can write it to the
   * consumer.
   */
  static Object setFormProperties()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_NAVIGATE, SYM_ACCENT_COLOR, ACCENT_COLOR_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_NAVIGATE, SYM_ACTION_BAR, Boolean.TRUE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_NAVIGATE, SYM_APP_NAME, "NCFE", SYM_TEXT);
    runtime.setAndCoerceProperty$Ex(SYM_NAVIGATE, SYM_PRIMARY_COLOR, PRIMARY_COLOR_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_NAVIGATE, SYM_PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_NAVIGATE, SYM_SHOW_LISTS_AS_JSON, Boolean.TRUE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_NAVIGATE, SYM_TITLE, "Navigate", SYM_TEXT);
    return runtime.setAndCoerceProperty$Ex(SYM_NAVIGATE, SYM_TITLE_BAR_COLOR, TITLE_BAR_COLOR_VALUE, SYM_NUMBER);
  }

  /**
   * Handler for the form's Initialize event. It first makes this the current form, so the GoToUrl
   * call on Web_Viewer1 resolves against this screen, and then loads a fixed URL with the text
   * argument type.
   */
  public Object navigate$Initialize()
    throws Throwable
  {
    runtime.setThisForm();
    return 
      runtime.callComponentMethod(SYM_WEB_VIEWER1, SYM_GO_TO_URL, LList.list1("https://www.google.com/maps/place/National+Centre+For+Excellence/@12.9788954,77.670765,16.75z/data=!4m12!1m6!3m5!1s0x3bae115da9e5f7bf:0x6f9e9936a319d1d!2sNational+Centre+For+Excellence!8m2!3d12.978632!4d77.67392!3m4!1s0x3bae115da9e5f7bf:0x6f9e9936a319d1d!8m2!3d12.978632!4d77.67392!5m1!1e1"), URL_ARGS_LOCATED);
  }

  /**
   * REPL variant whose body matches initWebViewer. run passes this one to addComponentWithinRepl
   * instead of queuing it.
   */
  static Object initWebViewerForRepl()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_HEIGHT, FILL_PARENT, SYM_NUMBER);

    runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);

    runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_HOME_URL, "https://www.google.com/maps/place/National+Centre+For+Excellence/@12.9788954,77.670765,16.75z/data=!4m12!1m6!3m5!1s0x3bae115da9e5f7bf:0x6f9e9936a319d1d!2sNational+Centre+For+Excellence!8m2!3d12.978632!4d77.67392!3m4!1s0x3bae115da9e5f7bf:0x6f9e9936a319d1d!8m2!3d12.978632!4d77.67392!5m1!1e1", SYM_TEXT);

    runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_USES_LOCATION, Boolean.TRUE, SYM_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_ZOOM_DISPLAY, Boolean.FALSE, SYM_BOOLEAN);
  }

  static Object initWebViewer()
    throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_HEIGHT, FILL_PARENT, SYM_NUMBER);

    runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);

    runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_HOME_URL, "https://www.google.com/maps/place/National+Centre+For+Excellence/@12.9788954,77.670765,16.75z/data=!4m12!1m6!3m5!1s0x3bae115da9e5f7bf:0x6f9e9936a319d1d!2sNational+Centre+For+Excellence!8m2!3d12.978632!4d77.67392!3m4!1s0x3bae115da9e5f7bf:0x6f9e9936a319d1d!8m2!3d12.978632!4d77.67392!5m1!1e1", SYM_TEXT);

    runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_USES_LOCATION, Boolean.TRUE, SYM_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_ZOOM_DISPLAY, Boolean.FALSE, SYM_BOOLEAN);
  }

  /**
   * REPL counterpart of initBackToHome, with the same single IconName setting.
   */
  static Object initBackToHomeForRepl()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(SYM_BACK_TO_HOME, SYM_ICON_NAME, "home", SYM_TEXT);
  }

  static Object initBackToHome()
    throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(SYM_BACK_TO_HOME, SYM_ICON_NAME, "home", SYM_TEXT);
  }

  /**
   * Makes this the current form, then calls the close-screen primitive with empty argument and
   * type lists.
   */
  public Object back_to_home$Click()
    throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  public void androidLogForm(Object message)
  {
  }

  /**
   * Binds the name in the form environment, replacing any earlier value for that symbol. The
   * environment only exists after run, so this must not be called before run.
   */
  public void addToFormEnvironment(Symbol name, Object object)
  {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object }));
    this.form$Mnenvironment.put(name, object);
  }

  /**
   * Returns the bound value, or defaultValue when nothing is bound. The one-argument overload
   * passes Boolean.FALSE as the default, so callers cannot tell an unbound name from one bound to
   * FALSE.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    // Falls back to the default when there is no environment or the name is unbound.
    boolean hasEnvironment = form$Mnenvironment != null;
    return (hasEnvironment && form$Mnenvironment.isBound(name)) ? form$Mnenvironment.get(name) : defaultValue;
  }

  /**
   * dispatchEvent uses this to decide whether a component name is still known to this form.
   */
  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return this.form$Mnenvironment.isBound(name);
  }

  /**
   * Binds a global value after its thunk has run. Like the form environment, this environment is
   * created by run.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object }));
    this.global$Mnvar$Mnenvironment.put(name, object);
  }

  /**
   * Prepends, so the list ends up newest first. $define walks it without reversing.
   */
  public void addToEvents(Object componentName, Object eventName)
  {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * The order inside the descriptor is what $define's car, cadr, caddr and cadddr reads rely on.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object varName, Object valThunk)
  {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(varName, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Prepends. $define reverses the list so that the entries are forced in the order they were
   * added.
   */
  public void addToFormDoAfterCreation(Object thunk)
  {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Converts the error to a string before handing it off, and passes null through unchanged.
   */
  public void sendError(Object error)
  {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Calls getMessage on the exception by name through Kawa. It then raises an alert titled with
   * the YailRuntimeError error type, or with Runtime Error for any other exception, and an End
   * Application button. Anything thrown along the way is rethrown unchecked.
   */
  public void processException(Object ex)
  {
    try
    {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }

  /**
   * Runs the handler only when the object bound under the registered name is the same instance
   * that fired the event. A name that is no longer bound is unregistered, so later events for it
   * stop arriving here. A bound name that holds a different object just returns false.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args)
  {
    boolean handled = false;
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredObject))
    {
      if (lookupInFormEnvironment(registeredObject) == componentObject)
      {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try
        {
          // The handler receives args as a Scheme list. Any failure is logged and shown through
          // processException, and the event then counts as not handled.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        }
        catch (Throwable localThrowable)
        {
          androidLogForm(localThrowable.getMessage());
          localThrowable.printStackTrace();
          processException(localThrowable);
        }
      }
    }
    else
    {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }
    return handled;
  }

  /**
   * Builds the full event name from the string forms of both arguments and looks it up, returning
   * Boolean.FALSE when nothing is bound. run binds the click handler under back_to_home$Click, so
   * the name built here has to match that binding for the button's Click to reach it.
   */
  public Object lookupHandler(Object componentName, Object eventName)
  {
    componentName = componentName == null ? null : componentName.toString();
    eventName = eventName != null ? eventName.toString() : null;
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((String)componentName, (String)eventName)));
  }

  @Override
  public void $define()
  {
    try
    {
      // Scheme must be the default language before run evaluates anything.
      Language.setDefaults(Scheme.getInstance());
      try
      {
        run();
      }
      catch (Exception localException)
      {
        androidLogForm(localException.getMessage());
        processException(localException);
      }
      // Bound only after run, because run clears navigate and recreates the form environment.
      // Components are later created inside the object looked up under this name.
      navigate = this;
      addToFormEnvironment(SYM_NAVIGATE, this);

      Pair localPair;
      // Walks the events newest first, without reversing. For this form, back_to_home Click is
      // therefore registered before navigate Initialize.
      for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = localPair.getCdr())
      {
        try
        {
          localPair = (Pair)rest;
        }
        catch (ClassCastException localClassCastException)
        {
          throw new WrongType(localClassCastException, "arg0", -2, rest);
        }
        Object localEventInfo = localPair.getCar();
        Object localComponentName = lists.car.apply1(localEventInfo);
        String componentNameString = localComponentName == null ? null : localComponentName.toString();
        Object localEventName = lists.cdr.apply1(localEventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameString, localEventName == null ? null : localEventName.toString());
      }
      try
      {
        // Added last, so after the reverse it is evaluated after any globals added earlier. Each
        // value thunk is called, and its result is bound in the global var environment.
        addToGlobalVars(SYM_NULL_VALUE, nullValueThunk);
        LList localVarValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        Pair localPair1;
        for (Object rest = localVarValPairs; rest != LList.Empty; rest = localPair1.getCdr())
        {
          try
          {
            localPair1 = (Pair)rest;
          }
          catch (ClassCastException localClassCastException)
          {
            throw new WrongType(localClassCastException, "arg0", -2, rest);
          }
          Object localVarVal = localPair1.getCar();
          Object localVar = lists.car.apply1(localVarVal);
          Object localValThunk = lists.cadr.apply1(localVarVal);
          Symbol localSymbol;
          try
          {
            localSymbol = (Symbol)localVar;
          }
          catch (ClassCastException localClassCastException)
          {
            throw new WrongType(localClassCastException, "add-to-global-var-environment", 0, localVar);
          }
          addToGlobalVarEnvironment(localSymbol, Scheme.applyToArgs.apply1(localValThunk));
        }
        Pair localPair2;
        // Forces the after-creation entries in the order they were added. Outside the REPL this
        // includes the Promise for setFormProperties, so screen properties are set before any
        // component exists.
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = localPair2.getCdr())
        {
          try
          {
            localPair2 = (Pair)rest;
          }
          catch (ClassCastException localClassCastException)
          {
            throw new WrongType(localClassCastException, "arg0", -2, rest);
          }
          misc.force(localPair2.getCar());
        }
        // Reversed once and reused by the three passes below. Every component is created before
        // any init thunk runs, and every init thunk runs before any Initialize call.
        LList localComponentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        Pair localPair3;
        for (Object rest = localComponentDescriptors; rest != LList.Empty; rest = localPair3.getCdr())
        {
          try
          {
            localPair3 = (Pair)rest;
          }
          catch (ClassCastException localClassCastException)
          {
            throw new WrongType(localClassCastException, "arg0", -2, rest);
          }
          Object localComponentInfo = localPair3.getCar();
          Object localComponentName = lists.caddr.apply1(localComponentInfo);
          lists.cadddr.apply1(localComponentInfo);
          Object localComponentType = lists.cadr.apply1(localComponentInfo);
          Object localContainerName = lists.car.apply1(localComponentInfo);
          Symbol localContainerSymbol;
          try
          {
            localContainerSymbol = (Symbol)localContainerName;
          }
          catch (ClassCastException localClassCastException)
          {
            throw new WrongType(localClassCastException, "lookup-in-form-environment", 0, localContainerName);
          }
          // The container name is navigate for both components here. It resolves to this form
          // because this form was bound under that name above.
          Object localContainer = lookupInFormEnvironment(localContainerSymbol);
          // Constructs the class named by the type string with the container as its argument. The
          // result is stored in the field of the same name and bound under that name, so
          // dispatchEvent can compare instances against it.
          Object localComponent = Invoke.make.apply2(localComponentType, localContainer);
          SlotSet.set$Mnfield$Ex.apply3(this, localComponentName, localComponent);
          Symbol localComponentSymbol;
          try
          {
            localComponentSymbol = (Symbol)localComponentName;
          }
          catch (ClassCastException localClassCastException)
          {
            throw new WrongType(localClassCastException, "add-to-form-environment", 0, localComponentName);
          }
          addToFormEnvironment(localComponentSymbol, localComponent);
        }
        Pair localPair4;
        for (Object rest = localComponentDescriptors; rest != LList.Empty; rest = localPair4.getCdr())
        {
          try
          {
            localPair4 = (Pair)rest;
          }
          catch (ClassCastException localClassCastException)
          {
            throw new WrongType(localClassCastException, "arg0", -2, rest);
          }
          Object localComponentInfo = localPair4.getCar();
          lists.caddr.apply1(localComponentInfo);
          Object localInitThunk = lists.cadddr.apply1(localComponentInfo);
          // A FALSE thunk means the component has no property setup.
          if (localInitThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(localInitThunk);
          }
        }
        Pair localPair5;
        for (Object rest = localComponentDescriptors; rest != LList.Empty; rest = localPair5.getCdr())
        {
          try
          {
            localPair5 = (Pair)rest;
          }
          catch (ClassCastException localClassCastException)
          {
            throw new WrongType(localClassCastException, "arg0", -2, rest);
          }
          Object localComponentInfo = localPair5.getCar();
          Object localComponentName = lists.caddr.apply1(localComponentInfo);
          lists.cadddr.apply1(localComponentInfo);
          // Reads each component back from its field by name, so the field name and the descriptor
          // name must agree.
          callInitialize(SlotGet.field.apply2(this, localComponentName));
        }
        return;
      }
      catch (YailRuntimeError localYailRuntimeError)
      {
        // Only a YailRuntimeError is shown as an alert here. Any other Throwable reaches the outer
        // catch and is rethrown unchecked.
        processException(localYailRuntimeError);
      }
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }

  /**
   * Joins the names of the given symbols and interns the result; for example, symbols a and bc
   * give the symbol abc. Names are collected by prepending, so reverseInPlace restores argument
   * order before string-append. A non-Symbol argument raises WrongType.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray)
    throws Throwable
  {
    LList symbols = LList.makeList(argsArray, 0);
    LList names = LList.Empty;
    Object rest = symbols;
    while (rest != LList.Empty)
    {
      Pair localPair1;
      try
      {
        localPair1 = (Pair)rest;
      }
      catch (ClassCastException localClassCastException)
      {
        throw new WrongType(localClassCastException, "arg0", -2, rest);
      }
      rest = localPair1.getCdr();
      Object car = localPair1.getCar();
      Symbol symbol;
      try
      {
        symbol = (Symbol)car;
      }
      catch (ClassCastException localClassCastException)
      {
        throw new WrongType(localClassCastException, "symbol->string", 1, car);
      }
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence sequence;
    try
    {
      sequence = (CharSequence)appended;
    }
    catch (ClassCastException localClassCastException)
    {
      throw new WrongType(localClassCastException, "string->symbol", 1, appended);
    }
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Throws any Throwable without a checked declaration by casting it to the inferred type
   * parameter. It never returns. The RuntimeException return type only lets callers write throw
   * rethrow(...), so their statement is known to end there.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    throw (T)thrown;
  }

  /**
   * Resets all per-form state, then checks the REPL flag for each part of the screen. When the
   * flag is set, properties, components and event registrations go straight to the runtime, and
   * any returned values are written to the context's consumer. When it is clear, they are queued
   * on the lists that $define drains afterwards.
   */
  public final void run(CallContext ctx)
    throws Throwable
  {
    Consumer result = ctx.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Creates fresh environments on every run, so bindings from an earlier run are dropped. The
    // global environment's name is the form name with -global-vars appended.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_NAVIGATE));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(SYM_NAVIGATE), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    navigate = null;
    this.form$Mnname$Mnsymbol = SYM_NAVIGATE;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(setFormProperties(), result);
    } else {
      // Deferred as a Promise over selector 17, so $define forces it once along with the other
      // after-creation entries.
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Binds the Initialize handler where lookupHandler will look for it, either in the runtime's
      // current form or in this form's own environment.
      runtime.addToCurrentFormEnvironment(SYM_NAVIGATE_INITIALIZE, this.navigate$Initialize);
    } else {
      addToFormEnvironment(SYM_NAVIGATE_INITIALIZE, this.navigate$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "navigate", "Initialize");
    } else {
      addToEvents(SYM_NAVIGATE, SYM_INITIALIZE);
    }
    // The field stays null until $define sets it from the created component.
    this.Web_Viewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_NAVIGATE, WEB_VIEWER_TYPE_REPL, SYM_WEB_VIEWER1, 
        webViewerReplThunk), result);
    } else {
      addComponentsWebViewer();
    }
    this.back_to_home = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_NAVIGATE, FAB_TYPE_REPL, SYM_BACK_TO_HOME, 
        fabReplThunk), result);
    } else {
      addToComponents(SYM_NAVIGATE, FAB_TYPE, SYM_BACK_TO_HOME, fabThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_BACK_TO_HOME_CLICK, this.back_to_home$Click);
    } else {
      addToFormEnvironment(SYM_BACK_TO_HOME_CLICK, this.back_to_home$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "back_to_home", "Click");
    } else {
      addToEvents(SYM_BACK_TO_HOME, SYM_CLICK);
    }
    runtime.initRuntime();
  }

  private void addComponentsWebViewer()
  {
    addToComponents(SYM_NAVIGATE, WEB_VIEWER_TYPE, SYM_WEB_VIEWER1, webViewerThunk);
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Runs the form setup with output sent to VoidConsumer, so values written by the REPL branches
   * are dropped. It catches any Throwable, so that runCleanup receives both the failure and the
   * caller's original consumer.
   */
  @Override
  public void run()
  {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable failure;
    try
    {
      run(context);
      failure = null;
    }
    catch (Throwable thrown)
    {
      failure = thrown;
    }
    ModuleBody.runCleanup(context, failure, consumer);
  }
}
