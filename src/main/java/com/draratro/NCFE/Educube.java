/*
 * Builds one App Inventor screen: a WebViewer plus three ThunkableFloatingActionButton components,
 * one that closes the screen and two that call the web view's GoBack and GoForward. Outside the
 * REPL, run only queues form properties, components, handlers and event registrations in the
 * form's lists and environment; inside it, each item is applied at once through the runtime.
 * $define calls run and then drains those queues in a fixed order: events, global variables,
 * deferred form properties, component construction, property thunks and each component's
 * Initialize. EducubeFrame routes every ModuleMethod's selector back to a method here.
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

/**
 * Implements Runnable so that $define can build the screen description by calling run(), which
 * wraps run(CallContext) in a Kawa call context.
 */
public class Educube extends Form implements Runnable {
   /**
    * Static and shared by every instance: run resets it to null and $define sets it to this only
    * after run returns, so code reading it while run executes sees null.
    */
   public static Educube Educube;

   /**
    * These thunk fields are static but assigned in the constructor, so they refer to the frame of
    * the most recently constructed Educube; run queues them as per-component property thunks, and
    * nullValueThunk supplies the value of *the-null-value*.
    */
   static ModuleMethod nullValueThunk = null;
   static ModuleMethod previousThunk = null;
   static ModuleMethod webViewerThunk = null;
   static ModuleMethod backHomeThunk = null;
   static ModuleMethod nextThunk = null;
   static ModuleMethod previousReplThunk = null;
   static ModuleMethod webViewerReplThunk = null;
   static ModuleMethod backHomeReplThunk = null;
   static ModuleMethod nextReplThunk = null;
   /**
    * Wrapped in a Promise by run outside the REPL and forced by $define, which is the moment
    * setFormProperties actually applies the screen's properties.
    */
   static ModuleMethod formPropertiesThunk = null;
   /**
    * Symbols naming runtime procedures, component properties, methods, events and components;
    * environment lookups and event dispatch are keyed by these.
    */
   static final SimpleSymbol SYM_LOOKUP_HANDLER;
   static final SimpleSymbol SYM_DISPATCH_EVENT;
   static final SimpleSymbol SYM_SEND_ERROR;
   static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
   static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
   static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
   static final SimpleSymbol SYM_ADD_TO_EVENTS;
   static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
   static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
   static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
   static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
   static final SimpleSymbol SYM_ANDROID_LOG_FORM;
   static final SimpleSymbol SYM_PREVIOUS_CLICK;
   static final SimpleSymbol SYM_GO_BACK;
   /**
    * Component classes are given by fully qualified name: $define passes the plain copy to
    * Invoke.make together with the container, while run hands the _REPL copy to
    * runtime.addComponentWithinRepl.
    */
   static final FString PREVIOUS_FAB_CLASS;
   static final IntNum PADDING_RIGHT_PREVIOUS;
   static final IntNum ICON_COLOR_PREVIOUS;
   static final SimpleSymbol SYM_ICON_COLOR;
   static final IntNum BACKGROUND_COLOR_PREVIOUS;
   static final SimpleSymbol SYM_PREVIOUS;
   static final FString PREVIOUS_FAB_CLASS_REPL;
   static final SimpleSymbol SYM_NEXT_CLICK;
   static final SimpleSymbol SYM_GO_FORWARD;
   static final FString NEXT_FAB_CLASS;
   static final IntNum PADDING_RIGHT_NEXT;
   static final SimpleSymbol SYM_PADDING_RIGHT;
   static final IntNum BUTTON_SIZE;
   static final SimpleSymbol SYM_BUTTON_SIZE;
   static final IntNum BACKGROUND_COLOR_NEXT;
   static final SimpleSymbol SYM_BACKGROUND_COLOR;
   static final SimpleSymbol SYM_NEXT;
   static final FString NEXT_FAB_CLASS_REPL;
   static final SimpleSymbol SYM_CLICK;
   static final SimpleSymbol SYM_BACK_TO_HOME_CLICK;
   static final FString BACK_HOME_FAB_CLASS;
   static final SimpleSymbol SYM_ICON_NAME;
   static final SimpleSymbol SYM_BACK_TO_HOME;
   static final FString BACK_HOME_FAB_CLASS_REPL;
   static final FString WEB_VIEWER_CLASS;
   static final SimpleSymbol SYM_ZOOM_DISPLAY;
   static final SimpleSymbol SYM_HOME_URL;
   static final SimpleSymbol SYM_WIDTH;
   static final IntNum FILL_PARENT;
   static final SimpleSymbol SYM_HEIGHT;
   static final FString WEB_VIEWER_CLASS_REPL;
   static final SimpleSymbol SYM_INITIALIZE;
   static final SimpleSymbol SYM_EDUCUBE_INITIALIZE;
   static final SimpleSymbol SYM_TEXT;
   /**
    * Argument type list for the GoToUrl call: one text entry for its single argument, carrying a
    * source position; zero-argument component calls pass LList.Empty instead.
    */
   static final PairWithPosition GO_TO_URL_SOURCE;
   static final SimpleSymbol SYM_GO_TO_URL;
   static final SimpleSymbol SYM_WEB_VIEWER1;
   static final IntNum TITLE_BAR_COLOR;
   static final SimpleSymbol SYM_TITLE_BAR_COLOR;
   static final SimpleSymbol SYM_TITLE;
   static final SimpleSymbol SYM_SHOW_LISTS_AS_JSON;
   static final SimpleSymbol SYM_SCREEN_ORIENTATION;
   static final IntNum PRIMARY_COLOR_DARK;
   static final SimpleSymbol SYM_PRIMARY_COLOR_DARK;
   static final IntNum PRIMARY_COLOR;
   static final SimpleSymbol SYM_PRIMARY_COLOR;
   static final SimpleSymbol SYM_APP_NAME;
   static final SimpleSymbol SYM_BOOLEAN;
   static final SimpleSymbol SYM_ACTION_BAR;
   static final SimpleSymbol SYM_NUMBER;
   static final IntNum ACCENT_COLOR;
   static final SimpleSymbol SYM_ACCENT_COLOR;
   static final SimpleSymbol SYM_ABOUT_SCREEN;
   static final SimpleSymbol SYM_NULL_VALUE;
   static final SimpleSymbol SYM_GET_MESSAGE;
   static final SimpleSymbol SYM_EDUCUBE;

   public Boolean $Stdebug$Mnform$St;
   /**
    * Component fields are nulled by run and filled in $define through SlotSet using the component
    * symbol's name, so each field name must match its symbol exactly: WebViewer1, back_to_home,
    * next and previous.
    */
   public WebViewer WebViewer1;
   public ThunkableFloatingActionButton back_to_home;
   public ThunkableFloatingActionButton next;
   public ThunkableFloatingActionButton previous;
   /**
    * The form's own symbol, Educube, under which $define binds this form so every component whose
    * container is Educube can find it.
    */
   public Symbol form$Mnname$Mnsymbol;
   /**
    * Maps symbols to this form, its components and the handler ModuleMethods; dispatchEvent and
    * component construction both read it, and run replaces it with a fresh environment each time.
    */
   public Environment form$Mnenvironment;
   /**
    * Holds global variables by symbol; $define fills it by calling each queued value thunk.
    */
   public Environment global$Mnvar$Mnenvironment;
   /**
    * The four lists are built by consing onto the front, so each holds items in reverse order of
    * addition; $define reverses all of them except events$Mnto$Mnregister before use.
    */
   public LList events$Mnto$Mnregister;
   public LList components$Mnto$Mncreate;
   public LList global$Mnvars$Mnto$Mncreate;
   public LList form$Mndo$Mnafter$Mncreation;
   /**
    * Each wraps an EducubeFrame selector; calling one through Kawa ends up in the matching case of
    * the frame's applyN method, which calls the method of the same purpose here.
    */
   public final ModuleMethod android$Mnlog$Mnform;
   public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
   public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnevents;
   public final ModuleMethod add$Mnto$Mncomponents;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
   public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
   public final ModuleMethod send$Mnerror;
   public final ModuleMethod process$Mnexception;
   public final ModuleMethod dispatchEvent;
   public final ModuleMethod lookup$Mnhandler;
   public final ModuleMethod $define;
   public final ModuleMethod Educube$Initialize;
   public final ModuleMethod back_to_home$Click;
   public final ModuleMethod next$Click;
   public final ModuleMethod previous$Click;

   static {
      try {
         // Each symbol goes through readResolve, which in Kawa yields the interned instance, so
         // lookups keyed by these symbols match symbols built elsewhere, such as by
         // string$To$Symbol in dispatchEvent.
         SYM_LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
         SYM_DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
         SYM_SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
         SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
         SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
         SYM_ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
         SYM_ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
         SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
         SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
         SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
         SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
         SYM_ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
         SYM_PREVIOUS_CLICK = (SimpleSymbol) new SimpleSymbol("previous$Click").readResolve();
         SYM_GO_BACK = (SimpleSymbol) new SimpleSymbol("GoBack").readResolve();
         PREVIOUS_FAB_CLASS = new FString("com.google.appinventor.components.runtime.ThunkableFloatingActionButton");
         PADDING_RIGHT_PREVIOUS = IntNum.make(310);
         // two-word form: the colors are unsigned 32-bit values
         ICON_COLOR_PREVIOUS = IntNum.make(new int[]{-1, 0});
         SYM_ICON_COLOR = (SimpleSymbol) new SimpleSymbol("IconColor").readResolve();
         BACKGROUND_COLOR_PREVIOUS = IntNum.make(new int[]{-7617718, 0});
         SYM_PREVIOUS = (SimpleSymbol) new SimpleSymbol("previous").readResolve();
         PREVIOUS_FAB_CLASS_REPL = new FString("com.google.appinventor.components.runtime.ThunkableFloatingActionButton");
         SYM_NEXT_CLICK = (SimpleSymbol) new SimpleSymbol("next$Click").readResolve();
         SYM_GO_FORWARD = (SimpleSymbol) new SimpleSymbol("GoForward").readResolve();
         NEXT_FAB_CLASS = new FString("com.google.appinventor.components.runtime.ThunkableFloatingActionButton");
         PADDING_RIGHT_NEXT = IntNum.make(260);
         SYM_PADDING_RIGHT = (SimpleSymbol) new SimpleSymbol("PaddingRight").readResolve();
         BUTTON_SIZE = IntNum.make(40);
         SYM_BUTTON_SIZE = (SimpleSymbol) new SimpleSymbol("ButtonSize").readResolve();
         BACKGROUND_COLOR_NEXT = IntNum.make(new int[]{-7617718, 0});
         SYM_BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
         SYM_NEXT = (SimpleSymbol) new SimpleSymbol("next").readResolve();
         NEXT_FAB_CLASS_REPL = new FString("com.google.appinventor.components.runtime.ThunkableFloatingActionButton");
         SYM_CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
         SYM_BACK_TO_HOME_CLICK = (SimpleSymbol) new SimpleSymbol("back_to_home$Click").readResolve();
         BACK_HOME_FAB_CLASS = new FString("com.google.appinventor.components.runtime.ThunkableFloatingActionButton");
         SYM_ICON_NAME = (SimpleSymbol) new SimpleSymbol("IconName").readResolve();
         SYM_BACK_TO_HOME = (SimpleSymbol) new SimpleSymbol("back_to_home").readResolve();
         BACK_HOME_FAB_CLASS_REPL = new FString("com.google.appinventor.components.runtime.ThunkableFloatingActionButton");
         WEB_VIEWER_CLASS = new FString("com.google.appinventor.components.runtime.WebViewer");
         SYM_ZOOM_DISPLAY = (SimpleSymbol) new SimpleSymbol("ZoomDisplay").readResolve();
         SYM_HOME_URL = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
         SYM_WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
         FILL_PARENT = IntNum.make(-2);
         SYM_HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
         WEB_VIEWER_CLASS_REPL = new FString("com.google.appinventor.components.runtime.WebViewer");
         SYM_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
         SYM_EDUCUBE_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Educube$Initialize").readResolve();
         SYM_TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
         GO_TO_URL_SOURCE = PairWithPosition.make(SYM_TEXT, LList.Empty, "/tmp/1542124558865_0.37694618376405953-0/youngandroidproject/../src/com/exampledev/NCFE/Educube.yail", 94311);
         SYM_GO_TO_URL = (SimpleSymbol) new SimpleSymbol("GoToUrl").readResolve();
         SYM_WEB_VIEWER1 = (SimpleSymbol) new SimpleSymbol("WebViewer1").readResolve();
         TITLE_BAR_COLOR = IntNum.make(new int[]{-11751600, 0});
         SYM_TITLE_BAR_COLOR = (SimpleSymbol) new SimpleSymbol("TitleBarColor").readResolve();
         SYM_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
         SYM_SHOW_LISTS_AS_JSON = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
         SYM_SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
         PRIMARY_COLOR_DARK = IntNum.make(new int[]{-16738680, 0});
         SYM_PRIMARY_COLOR_DARK = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
         PRIMARY_COLOR = IntNum.make(new int[]{-16738680, 0});
         SYM_PRIMARY_COLOR = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
         SYM_APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
         SYM_BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
         SYM_ACTION_BAR = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
         SYM_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
         ACCENT_COLOR = IntNum.make(new int[]{-16738680, 0});
         SYM_ACCENT_COLOR = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
         SYM_ABOUT_SCREEN = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
         // Global variable that $define always adds, with returnNull as its value thunk, so its
         // value is null.
         SYM_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
         SYM_GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
         SYM_EDUCUBE = (SimpleSymbol) new SimpleSymbol("Educube").readResolve();
      } catch (Throwable undeclared) {
         // Any failure while building the constants is rethrown unchecked, which makes
         // initialization of the class fail.
         throw rethrow(undeclared);
      }
   }

   /**
    * Applies the screen's own properties, each coerced to the type named by the last argument
    * (text, number or boolean), and returns the result of the last setter. Outside the REPL it
    * runs when $define forces the Promise that run queued; in the REPL, run sets the same values
    * directly instead.
    */
   static Object setFormProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_EDUCUBE, SYM_ABOUT_SCREEN, "use educube by just loginning in", SYM_TEXT);
      runtime.setAndCoerceProperty$Ex(SYM_EDUCUBE, SYM_ACCENT_COLOR, ACCENT_COLOR, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_EDUCUBE, SYM_ACTION_BAR, Boolean.TRUE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_EDUCUBE, SYM_APP_NAME, "NCFEAdmin", SYM_TEXT);
      runtime.setAndCoerceProperty$Ex(SYM_EDUCUBE, SYM_PRIMARY_COLOR, PRIMARY_COLOR, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_EDUCUBE, SYM_PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_EDUCUBE, SYM_SCREEN_ORIENTATION, "portrait", SYM_TEXT);
      runtime.setAndCoerceProperty$Ex(SYM_EDUCUBE, SYM_SHOW_LISTS_AS_JSON, Boolean.TRUE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_EDUCUBE, SYM_TITLE, "Educube", SYM_TEXT);
      return runtime.setAndCoerceProperty$Ex(SYM_EDUCUBE, SYM_TITLE_BAR_COLOR, TITLE_BAR_COLOR, SYM_NUMBER);
   }

   /**
    * Handler bound under Educube$Initialize for the form's Initialize event. setThisForm makes
    * this the runtime's current form before the component call, as every handler here does, and
    * GoToUrl then loads the same page that configureWebViewer sets as HomeUrl.
    */
   public Object Educube$Initialize() throws Throwable {
      runtime.setThisForm();
      return runtime.callComponentMethod(SYM_WEB_VIEWER1, SYM_GO_TO_URL, LList.list1("http://school.example/portal/"), GO_TO_URL_SOURCE);
   }

   /**
    * Property thunk passed with WebViewer1 to addComponentWithinRepl; its body matches
    * configureWebViewer, the thunk used outside the REPL. Height and Width both take FILL_PARENT,
    * and ZoomDisplay is set to false.
    */
   static Object configureWebViewerForRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_HEIGHT, FILL_PARENT, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_HOME_URL, "http://school.example/portal/", SYM_TEXT);
      return runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_ZOOM_DISPLAY, Boolean.FALSE, SYM_BOOLEAN);
   }

   /**
    * Runs in the second component pass of $define, after every component has been constructed and
    * bound under its symbol in the form environment, so the setters can reach WebViewer1 by name.
    */
   static Object configureWebViewer() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_HEIGHT, FILL_PARENT, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_HOME_URL, "http://school.example/portal/", SYM_TEXT);
      return runtime.setAndCoerceProperty$Ex(SYM_WEB_VIEWER1, SYM_ZOOM_DISPLAY, Boolean.FALSE, SYM_BOOLEAN);
   }

   /**
    * Only IconName is set for back_to_home; every other property keeps the component's default.
    */
   static Object configureBackHomeForRepl() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(SYM_BACK_TO_HOME, SYM_ICON_NAME, "home", SYM_TEXT);
   }

   static Object configureBackHome() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(SYM_BACK_TO_HOME, SYM_ICON_NAME, "home", SYM_TEXT);
   }

   /**
    * Click handler for back_to_home: calls the close-screen primitive with empty argument and type
    * lists; the last string is the name given for that primitive call.
    */
   public Object back_to_home$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
   }

   /**
    * Sets the next button's properties; BUTTON_SIZE is shared with previous, PaddingRight uses its
    * own PADDING_RIGHT_NEXT, and unlike previous it sets no IconColor.
    */
   static Object configureNextForRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_NEXT, SYM_BACKGROUND_COLOR, BACKGROUND_COLOR_NEXT, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_NEXT, SYM_BUTTON_SIZE, BUTTON_SIZE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_NEXT, SYM_ICON_NAME, "redo", SYM_TEXT);
      return runtime.setAndCoerceProperty$Ex(SYM_NEXT, SYM_PADDING_RIGHT, PADDING_RIGHT_NEXT, SYM_NUMBER);
   }

   static Object configureNext() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_NEXT, SYM_BACKGROUND_COLOR, BACKGROUND_COLOR_NEXT, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_NEXT, SYM_BUTTON_SIZE, BUTTON_SIZE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_NEXT, SYM_ICON_NAME, "redo", SYM_TEXT);
      return runtime.setAndCoerceProperty$Ex(SYM_NEXT, SYM_PADDING_RIGHT, PADDING_RIGHT_NEXT, SYM_NUMBER);
   }

   /**
    * Click handler for next: calls WebViewer1's GoForward, a zero-argument method, hence the two
    * empty lists for arguments and argument types.
    */
   public Object next$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callComponentMethod(SYM_WEB_VIEWER1, SYM_GO_FORWARD, LList.Empty, LList.Empty);
   }

   /**
    * Same setters as the next button plus IconColor, with previous's own background color and
    * PaddingRight.
    */
   static Object configurePreviousForRepl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_PREVIOUS, SYM_BACKGROUND_COLOR, BACKGROUND_COLOR_PREVIOUS, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_PREVIOUS, SYM_BUTTON_SIZE, BUTTON_SIZE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_PREVIOUS, SYM_ICON_COLOR, ICON_COLOR_PREVIOUS, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_PREVIOUS, SYM_ICON_NAME, "undo", SYM_TEXT);
      return runtime.setAndCoerceProperty$Ex(SYM_PREVIOUS, SYM_PADDING_RIGHT, PADDING_RIGHT_PREVIOUS, SYM_NUMBER);
   }

   static Object configurePrevious() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_PREVIOUS, SYM_BACKGROUND_COLOR, BACKGROUND_COLOR_PREVIOUS, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_PREVIOUS, SYM_BUTTON_SIZE, BUTTON_SIZE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_PREVIOUS, SYM_ICON_COLOR, ICON_COLOR_PREVIOUS, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_PREVIOUS, SYM_ICON_NAME, "undo", SYM_TEXT);
      return runtime.setAndCoerceProperty$Ex(SYM_PREVIOUS, SYM_PADDING_RIGHT, PADDING_RIGHT_PREVIOUS, SYM_NUMBER);
   }

   /**
    * Click handler for previous: calls WebViewer1's GoBack with no arguments, mirroring
    * next$Click.
    */
   public Object previous$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callComponentMethod(SYM_WEB_VIEWER1, SYM_GO_BACK, LList.Empty, LList.Empty);
   }

   /**
    * Each ModuleMethod's second argument is the selector EducubeFrame switches on, so a selector
    * here and its frame case must change together; selector 4 is not used. frame.owner is set
    * before any ModuleMethod is built because the instance-method cases call through it. The
    * unnamed ModuleMethods are the value and property thunks.
    */
   public Educube() {
      ModuleInfo.register(this);
      EducubeFrame frame = new EducubeFrame();
      frame.owner = this;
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
      this.Educube$Initialize = new ModuleMethod(frame, 18, SYM_EDUCUBE_INITIALIZE, 0);
      webViewerReplThunk = new ModuleMethod(frame, 19, null, 0);
      webViewerThunk = new ModuleMethod(frame, 20, null, 0);
      backHomeReplThunk = new ModuleMethod(frame, 21, null, 0);
      backHomeThunk = new ModuleMethod(frame, 22, null, 0);
      this.back_to_home$Click = new ModuleMethod(frame, 23, SYM_BACK_TO_HOME_CLICK, 0);
      nextReplThunk = new ModuleMethod(frame, 24, null, 0);
      nextThunk = new ModuleMethod(frame, 25, null, 0);
      this.next$Click = new ModuleMethod(frame, 26, SYM_NEXT_CLICK, 0);
      previousReplThunk = new ModuleMethod(frame, 27, null, 0);
      previousThunk = new ModuleMethod(frame, 28, null, 0);
      this.previous$Click = new ModuleMethod(frame, 29, SYM_PREVIOUS_CLICK, 0);
   }

   /**
    * Receives the messages built by the environment setters and the failure paths; its body is
    * empty, so calling it has no effect.
    */
   public void androidLogForm(Object message) {
   }

   /**
    * Binds or rebinds name in the form environment, so a duplicate name replaces the earlier
    * value; each ~A in the format string prints one argument.
    */
   public void addToFormEnvironment(Symbol name, Object object) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object));
      this.form$Mnenvironment.put(name, object);
   }

   /**
    * Returns defaultValue both when the environment has not been made yet and when name is
    * unbound. Example: after run but before $define builds components, looking up next yields the
    * given default rather than a button.
    */
   public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
      boolean hasEnvironment = this.form$Mnenvironment != null;
      return (hasEnvironment && this.form$Mnenvironment.isBound(name)) ? this.form$Mnenvironment.get(name) : defaultValue;
   }

   /**
    * Defaults to Boolean.FALSE, Scheme's #f; EducubeFrame's apply1 for selector 3 reaches this
    * overload.
    */
   public Object lookupInFormEnvironment(Symbol name) {
      return this.lookupInFormEnvironment(name, Boolean.FALSE);
   }

   /**
    * Reads form$Mnenvironment directly with no null check, so run must have created the
    * environment before this is called.
    */
   public boolean isBoundInFormEnvironment(Symbol name) {
      return this.form$Mnenvironment.isBound(name);
   }

   /**
    * Same as addToFormEnvironment but for the global variable environment; a duplicate name
    * replaces the earlier value.
    */
   public void addToGlobalVarEnvironment(Symbol name, Object object) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object));
      this.global$Mnvar$Mnenvironment.put(name, object);
   }

   /**
    * Queues a (component . event) pair; $define walks this list without reversing it, so
    * registrations happen in reverse order of these calls.
    */
   public void addToEvents(Object componentName, Object eventName) {
      this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
   }

   /**
    * Queues a four-element descriptor (container, class name, component symbol, property thunk or
    * #f). After reversal, $define constructs components in the order of these calls, so a
    * container must be bound before its children are built.
    */
   public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
      this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
   }

   /**
    * Queues a (name thunk) list; $define calls each thunk once and binds its result under name in
    * the global variable environment.
    */
   public void addToGlobalVars(Object varName, Object valThunk) {
      this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(varName, valThunk), this.global$Mnvars$Mnto$Mncreate);
   }

   /**
    * Queues a thunk or Promise that $define forces, in the order added, after global variables are
    * bound and before any component is built.
    */
   public void addToFormDoAfterCreation(Object thunk) {
      this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
   }

   /**
    * Passes the error's text to RetValManager, or null when error is null.
    */
   public void sendError(Object error) {
      RetValManager.sendError(error == null ? null : error.toString());
   }

   /**
    * Gets the message by looking up getMessage on ex as a named part and calling it with no
    * arguments, then shows a RuntimeErrorAlert whose title is the YailRuntimeError's error type,
    * or Runtime Error for any other exception, with an End Application button. Checked exceptions
    * from the Kawa calls are rethrown unchecked.
    */
   public void processException(Object ex) {
      try {
         Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
         RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   @Override
   public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
      boolean handled = false;
      // The registered name becomes a symbol so it can be looked up in the form environment, where
      // $define bound each component under its name.
      SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
      // A name that is not bound at all has its delegation removed below; a name bound to some
      // other object just returns false and stays registered.
      if (this.isBoundInFormEnvironment(registeredObject)) {
         // Identity comparison: only the exact component instance bound under this name triggers
         // its handler.
         if (this.lookupInFormEnvironment(registeredObject) == componentObject) {
            // Handlers are bound under component$Event symbols such as next$Click, and
            // lookupHandler builds the lookup name with EventDispatcher.makeFullEventName. Trace:
            // next fires Click, the handler is the next$Click ModuleMethod, and applying it
            // reaches EducubeFrame selector 26 and so next$Click.
            Object handler = this.lookupHandler(registeredComponentName, eventName);

            try {
               // args becomes a Scheme list from index 0 and is spread as the handler's arguments;
               // every handler here takes none.
               Scheme.apply.apply2(handler, LList.makeList(args, 0));
               handled = true;
            } catch (Throwable exception) {
               this.androidLogForm(exception.getMessage());
               exception.printStackTrace();
               this.processException(exception);
            }
         }

         return handled;
      } else {
         EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
         return handled;
      }
   }

   /**
    * Null names become null strings before makeFullEventName; the lookup uses the #f default, so
    * an event with no bound handler yields Boolean.FALSE.
    */
   public Object lookupHandler(Object componentName, Object eventName) {
      return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
   }

   @Override
   public void $define() {
      try {
         // Sets Scheme as Kawa's default language before run executes any Kawa procedure.
         Language.setDefaults(Scheme.getInstance());

         try {
            // run fills the queues; an Exception escaping it is logged and reported, but $define
            // still goes on to drain whatever was queued.
            this.run();
         } catch (Exception exception) {
            this.androidLogForm(exception.getMessage());
            this.processException(exception);
         }

         // Both the static field and the form's own binding are set only now, after run cleared
         // them; binding this under Educube lets every descriptor with Educube as container find
         // this form.
         Educube = this;
         this.addToFormEnvironment(SYM_EDUCUBE, this);
         LList events = this.events$Mnto$Mnregister;

         Pair pair;
         for (Object rest = events; rest != LList.Empty; rest = pair.getCdr()) {
            try {
               // A non-pair where a list tail is expected is reported as a Kawa WrongType, in this
               // loop and in each loop below.
               pair = (Pair) rest;
            } catch (ClassCastException e) {
               throw new WrongType(e, "arg0", -2, rest);
            }

            Object eventInfo = pair.getCar();
            Object componentName = lists.car.apply1(eventInfo);
            String componentNameString = componentName == null ? null : componentName.toString();
            Object eventName = lists.cdr.apply1(eventInfo);
            // Registers each queued component and event with EventDispatcher so those events are
            // delegated to this form's dispatchEvent.
            EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
         }

         try {
            // Consed onto the front, so after the reversal below *the-null-value* is bound after
            // every global added by run.
            this.addToGlobalVars(SYM_NULL_VALUE, nullValueThunk);
            // Reversal restores the order in which run queued the globals.
            LList varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);

            for (Object rest = varValPairs; rest != LList.Empty; rest = pair.getCdr()) {
               try {
                  pair = (Pair) rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }

               Object varVal = pair.getCar();
               Object varName = lists.car.apply1(varVal);
               Object valThunk = lists.cadr.apply1(varVal);
               Symbol varSymbol;
               try {
                  varSymbol = (Symbol) varName;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-global-var-environment", 0, varName);
               }

               // Each value thunk is called exactly once here and its result bound in the global
               // variable environment.
               this.addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
            }

            // Deferred form work runs after globals are bound and before any component exists;
            // outside the REPL, this is where setFormProperties takes effect.
            for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = pair.getCdr()) {
               try {
                  pair = (Pair) rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }

               misc.force(pair.getCar());
            }

            // Components go through three separate passes in the same order: construct and bind
            // all, then run property thunks, then call Initialize, so a thunk or Initialize can
            // refer to any component, even one queued later.
            LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);

            for (Object rest = componentDescriptors; rest != LList.Empty; rest = pair.getCdr()) {
               try {
                  pair = (Pair) rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }

               Object componentInfo = pair.getCar();
               // Descriptor layout: car is the container, cadr the class name, caddr the component
               // symbol and cadddr the property thunk.
               Object componentName = lists.caddr.apply1(componentInfo);
               lists.cadddr.apply1(componentInfo);
               Object componentType = lists.cadr.apply1(componentInfo);
               Object containerName = lists.car.apply1(componentInfo);
               Symbol containerSymbol;
               try {
                  containerSymbol = (Symbol) containerName;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
               }

               // The container must already be bound; here every container is Educube, which was
               // bound before this loop.
               Object componentContainer = this.lookupInFormEnvironment(containerSymbol);
               // Invoke.make constructs the class named by componentType, passing the container to
               // its constructor.
               Object componentObject = Invoke.make.apply2(componentType, componentContainer);
               // The new component is stored in the Java field of the same name, for example next,
               // and then bound under that symbol in the form environment.
               SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
               Symbol componentSymbol;
               try {
                  componentSymbol = (Symbol) componentName;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-form-environment", 0, componentName);
               }

               this.addToFormEnvironment(componentSymbol, componentObject);
            }

            for (Object rest = componentDescriptors; rest != LList.Empty; rest = pair.getCdr()) {
               try {
                  pair = (Pair) rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }

               Object componentInfo = pair.getCar();
               lists.caddr.apply1(componentInfo);
               Object initThunk = lists.cadddr.apply1(componentInfo);
               // #f marks a component without a property thunk; each of the four components here
               // has one.
               if (initThunk != Boolean.FALSE) {
                  Scheme.applyToArgs.apply1(initThunk);
               }
            }

            for (Object rest = componentDescriptors; rest != LList.Empty; rest = pair.getCdr()) {
               try {
                  pair = (Pair) rest;
               } catch (ClassCastException e) {
                  throw new WrongType(e, "arg0", -2, rest);
               }

               Object componentInfo = pair.getCar();
               Object componentName = lists.caddr.apply1(componentInfo);
               lists.cadddr.apply1(componentInfo);
               // The component is read back from its Java field by name through SlotGet before
               // callInitialize receives it.
               this.callInitialize(SlotGet.field.apply2(this, componentName));
            }

            return;
         } catch (YailRuntimeError exception) {
            this.processException(exception);
         }

      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Joins the names of symbols into one symbol: names are collected in reverse by consing, and
    * reverseInPlace restores their order before string-append. Example: arguments a and bc give
    * the list ("bc" "a"), reversed to ("a" "bc"), appended to abc and returned as the symbol abc.
    * Any argument that is not a Symbol raises WrongType.
    */
   public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
      LList symbols = LList.makeList(argsArray, 0);
      LList names = LList.Empty;

      Object rest = symbols;
      while (rest != LList.Empty) {
         Pair pair;
         try {
            pair = (Pair) rest;
         } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
         }

         rest = pair.getCdr();
         Object car = pair.getCar();

         Symbol symbol;
         try {
            symbol = (Symbol) car;
         } catch (ClassCastException e) {
            throw new WrongType(e, "symbol->string", 1, car);
         }

         names = Pair.make(misc.symbol$To$String(symbol), names);
      }

      Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
      CharSequence sequence;
      try {
         sequence = (CharSequence) appended;
      } catch (ClassCastException e) {
         throw new WrongType(e, "string->symbol", 1, appended);
      }

      return misc.string$To$Symbol(sequence);
   }

   /**
    * Value thunk for *the-null-value*, reached through selector 15.
    */
   static Object returnNull() {
      return null;
   }

   public final void run(CallContext ctx) throws Throwable {
      // REPL results are written to this consumer; when run() is the caller it is VoidConsumer, so
      // those values are dropped.
      Consumer result = ctx.consumer;
      runtime.$instance.run();
      this.$Stdebug$Mnform$St = Boolean.FALSE;
      // Resets every piece of per-form state, so each run starts from empty queues and fresh
      // environments; the global variable environment is named after the form with -global-vars
      // appended.
      this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_EDUCUBE));
      FString globalVarsName = strings.stringAppend(misc.symbol$To$String(SYM_EDUCUBE), "-global-vars");
      this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
      Educube = null;
      this.form$Mnname$Mnsymbol = SYM_EDUCUBE;
      this.events$Mnto$Mnregister = LList.Empty;
      this.components$Mnto$Mncreate = LList.Empty;
      this.global$Mnvars$Mnto$Mncreate = LList.Empty;
      this.form$Mndo$Mnafter$Mncreation = LList.Empty;
      runtime.$instance.run();
      // In the REPL the form's properties are set at once and the last setter's result is written
      // to the consumer; otherwise the same setters are queued as a Promise for $define to force.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(SYM_EDUCUBE, SYM_ABOUT_SCREEN, "use educube by just loginning in", SYM_TEXT);
         runtime.setAndCoerceProperty$Ex(SYM_EDUCUBE, SYM_ACCENT_COLOR, ACCENT_COLOR, SYM_NUMBER);
         runtime.setAndCoerceProperty$Ex(SYM_EDUCUBE, SYM_ACTION_BAR, Boolean.TRUE, SYM_BOOLEAN);
         runtime.setAndCoerceProperty$Ex(SYM_EDUCUBE, SYM_APP_NAME, "NCFEAdmin", SYM_TEXT);
         runtime.setAndCoerceProperty$Ex(SYM_EDUCUBE, SYM_PRIMARY_COLOR, PRIMARY_COLOR, SYM_NUMBER);
         runtime.setAndCoerceProperty$Ex(SYM_EDUCUBE, SYM_PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK, SYM_NUMBER);
         runtime.setAndCoerceProperty$Ex(SYM_EDUCUBE, SYM_SCREEN_ORIENTATION, "portrait", SYM_TEXT);
         runtime.setAndCoerceProperty$Ex(SYM_EDUCUBE, SYM_SHOW_LISTS_AS_JSON, Boolean.TRUE, SYM_BOOLEAN);
         runtime.setAndCoerceProperty$Ex(SYM_EDUCUBE, SYM_TITLE, "Educube", SYM_TEXT);
         Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_EDUCUBE, SYM_TITLE_BAR_COLOR, TITLE_BAR_COLOR, SYM_NUMBER), result);
      } else {
         this.addToFormDoAfterCreation(new Promise(formPropertiesThunk));
      }

      // Handlers go into the runtime's current form environment in the REPL and into this form's
      // otherwise, in both cases under the component$Event symbol that dispatchEvent looks up.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SYM_EDUCUBE_INITIALIZE, this.Educube$Initialize);
      } else {
         this.addToFormEnvironment(SYM_EDUCUBE_INITIALIZE, this.Educube$Initialize);
      }

      // In the REPL the event is registered on the runtime's current form immediately; otherwise
      // it is queued for $define.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Educube", "Initialize");
      } else {
         this.addToEvents(SYM_EDUCUBE, SYM_INITIALIZE);
      }

      // Each component field is nulled first; outside the REPL the component is only queued with
      // its property thunk, and $define later constructs it and sets this field.
      this.WebViewer1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_EDUCUBE, WEB_VIEWER_CLASS_REPL, SYM_WEB_VIEWER1, webViewerReplThunk), result);
      } else {
         this.addToComponents(SYM_EDUCUBE, WEB_VIEWER_CLASS, SYM_WEB_VIEWER1, webViewerThunk);
      }

      this.back_to_home = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_EDUCUBE, BACK_HOME_FAB_CLASS_REPL, SYM_BACK_TO_HOME, backHomeReplThunk), result);
      } else {
         this.addToComponents(SYM_EDUCUBE, BACK_HOME_FAB_CLASS, SYM_BACK_TO_HOME, backHomeThunk);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SYM_BACK_TO_HOME_CLICK, this.back_to_home$Click);
      } else {
         this.addToFormEnvironment(SYM_BACK_TO_HOME_CLICK, this.back_to_home$Click);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "back_to_home", "Click");
      } else {
         this.addToEvents(SYM_BACK_TO_HOME, SYM_CLICK);
      }

      // next and previous follow the same sequence as back_to_home: queue or add the component,
      // bind its Click handler, then register or queue the Click event.
      this.next = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_EDUCUBE, NEXT_FAB_CLASS_REPL, SYM_NEXT, nextReplThunk), result);
      } else {
         this.addToComponents(SYM_EDUCUBE, NEXT_FAB_CLASS, SYM_NEXT, nextThunk);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SYM_NEXT_CLICK, this.next$Click);
      } else {
         this.addToFormEnvironment(SYM_NEXT_CLICK, this.next$Click);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "next", "Click");
      } else {
         this.addToEvents(SYM_NEXT, SYM_CLICK);
      }

      this.previous = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_EDUCUBE, PREVIOUS_FAB_CLASS_REPL, SYM_PREVIOUS, previousReplThunk), result);
      } else {
         this.addToComponents(SYM_EDUCUBE, PREVIOUS_FAB_CLASS, SYM_PREVIOUS, previousThunk);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SYM_PREVIOUS_CLICK, this.previous$Click);
      } else {
         this.addToFormEnvironment(SYM_PREVIOUS_CLICK, this.previous$Click);
      }

      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "previous", "Click");
      } else {
         this.addToEvents(SYM_PREVIOUS, SYM_CLICK);
      }

      // Called last, after every item has been applied or queued.
      runtime.initRuntime();
   }

   @Override
   public void run() {
      CallContext context = CallContext.getInstance();
      Consumer consumer = context.consumer;
      // Swaps in VoidConsumer so values written by run(ctx) are discarded, keeping the caller's
      // consumer to hand to runCleanup.
      context.consumer = VoidConsumer.instance;
      Throwable failure;
      try {
         this.run(context);
         failure = null;
      } catch (Throwable thrown) {
         // Any Throwable is captured rather than thrown here; ModuleBody.runCleanup receives it
         // together with the saved consumer.
         failure = thrown;
      }
      ModuleBody.runCleanup(context, failure, consumer);
   }

   /**
    * Throws any Throwable without a checked-exception declaration: the cast to T is erased, so the
    * original object is thrown unchanged. The RuntimeException return type lets callers write
    * throw rethrow(x) so the compiler sees that path end.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
