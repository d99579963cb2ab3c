/*
 * Builds a screen of five rows, each holding a label and an image button, plus a floating button.
 * Clicking a row's button calls MakePhoneCall on the PhoneCall component whose name is the
 * button's name plus 1, and each of those components has its PhoneNumber set; the floating button
 * closes the screen. run(CallContext) declares the components, click handlers and events. Inside
 * the REPL it creates them at once; otherwise it only prepends entries to four lists, which
 * $define replays into global variables, screen properties and three passes over the components.
 * The form, its components and its handlers all share the form environment, keyed by symbol, and
 * dispatchEvent routes each delivered event through it.
 */
package com.draratro.NCFE;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.PhoneCall;
import com.google.appinventor.components.runtime.ThunkableFloatingActionButton;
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
 * Extends Form so the runtime treats an instance as a screen, and implements Runnable so $define
 * can start the declarations through the no-argument run(), which supplies its own CallContext.
 */
public class contact extends Form implements Runnable {
    /**
     * Static handle to the live screen. run(CallContext) sets it to null, and $define sets it to
     * this once run returns, so it stays null while the components are being declared.
     */
    public static contact contact;
    /**
     * Zero-argument procedures that each constructor call assigns afresh, so a newer instance
     * replaces the ones an older instance installed. Apart from returnNullThunk, they come in
     * pairs per component: a Repl variant passed to addComponentWithinRepl, and a plain variant
     * stored in the descriptor that $define runs in its second pass.
     */
    static ModuleMethod returnNullThunk = null;
    static ModuleMethod initScreenThunk = null;
    static ModuleMethod initLabel2ReplThunk = null;
    static ModuleMethod initLabel2Thunk = null;
    static ModuleMethod initHA1ReplThunk = null;
    static ModuleMethod initHA1Thunk = null;
    static ModuleMethod initLabel3ReplThunk = null;
    static ModuleMethod initLabel3Thunk = null;
    static ModuleMethod initPrincipalReplThunk = null;
    static ModuleMethod initPrincipalThunk = null;
    static ModuleMethod initHA2ReplThunk = null;
    static ModuleMethod initHA2Thunk = null;
    static ModuleMethod initLabel4ReplThunk = null;
    static ModuleMethod initLabel4Thunk = null;
    static ModuleMethod initCooReplThunk = null;
    static ModuleMethod initCooThunk = null;
    static ModuleMethod initHA3ReplThunk = null;
    static ModuleMethod initHA3Thunk = null;
    static ModuleMethod initLabel5ReplThunk = null;
    static ModuleMethod initLabel5Thunk = null;
    static ModuleMethod initAdminReplThunk = null;
    static ModuleMethod initAdminThunk = null;
    static ModuleMethod initHA4ReplThunk = null;
    static ModuleMethod initHA4Thunk = null;
    static ModuleMethod initLabel6ReplThunk = null;
    static ModuleMethod initLabel6Thunk = null;
    static ModuleMethod initPaReplThunk = null;
    static ModuleMethod initPaThunk = null;
    static ModuleMethod initHA5ReplThunk = null;
    static ModuleMethod initHA5Thunk = null;
    static ModuleMethod initLabel7ReplThunk = null;
    static ModuleMethod initLabel7Thunk = null;
    static ModuleMethod initHelplineReplThunk = null;
    static ModuleMethod initHelplineThunk = null;
    static ModuleMethod initBackToHomeReplThunk = null;
    static ModuleMethod initBackToHomeThunk = null;
    static ModuleMethod initPrincipal1ReplThunk = null;
    static ModuleMethod initPrincipal1Thunk = null;
    static ModuleMethod initCoo1ReplThunk = null;
    static ModuleMethod initCoo1Thunk = null;
    static ModuleMethod initAdmin1ReplThunk = null;
    static ModuleMethod initAdmin1Thunk = null;
    static ModuleMethod initPa1ReplThunk = null;
    static ModuleMethod initPa1Thunk = null;
    static ModuleMethod initHelpline1ReplThunk = null;
    static ModuleMethod initHelpline1Thunk = null;
    /**
     * Symbols interned in the static block. Component symbols must spell the Java field names
     * exactly, because $define stores each created object with SlotSet under that name. Property
     * symbols must spell the component property names that setAndCoerceProperty$Ex looks up.
     */
    static final SimpleSymbol LOOKUP_HANDLER_SYMBOL;
    static final SimpleSymbol DISPATCH_EVENT_SYMBOL;
    static final SimpleSymbol SEND_ERROR_SYMBOL;
    static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL;
    static final SimpleSymbol ADD_TO_GLOBAL_VARS_SYMBOL;
    static final SimpleSymbol ADD_TO_COMPONENTS_SYMBOL;
    static final SimpleSymbol ADD_TO_EVENTS_SYMBOL;
    static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL;
    static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL;
    static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL;
    static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT_SYMBOL;
    static final SimpleSymbol ANDROID_LOG_FORM_SYMBOL;
    /**
     * Fully qualified component class names kept as strings. The _REPL copies go to
     * addComponentWithinRepl, and the others go into the descriptor whose type $define hands to
     * Invoke.make to build the object by class name.
     */
    static final FString HELPLINE1_TYPE;
    static final FString HELPLINE1_TYPE_REPL;
    static final FString PA1_TYPE;
    static final FString PA1_TYPE_REPL;
    static final FString ADMIN1_TYPE;
    static final FString ADMIN1_TYPE_REPL;
    static final FString COO1_TYPE;
    static final FString COO1_TYPE_REPL;
    static final FString PRINCIPAL1_TYPE;
    static final SimpleSymbol PHONE_NUMBER_PROP;
    static final FString PRINCIPAL1_TYPE_REPL;
    static final SimpleSymbol BACK_TO_HOME_CLICK_SYMBOL;
    static final FString BACK_TO_HOME_TYPE;
    static final SimpleSymbol ICON_NAME_PROP;
    static final SimpleSymbol BACK_TO_HOME_SYMBOL;
    static final FString BACK_TO_HOME_TYPE_REPL;
    static final SimpleSymbol HELPLINE_CLICK_SYMBOL;
    static final SimpleSymbol HELPLINE1_SYMBOL;
    static final FString HELPLINE_TYPE;
    static final IntNum HELPLINE_HEIGHT_VALUE;
    static final SimpleSymbol HELPLINE_SYMBOL;
    static final FString HELPLINE_TYPE_REPL;
    static final FString LABEL7_TYPE;
    static final IntNum LABEL7_TEXT_COLOR_VALUE;
    static final SimpleSymbol LABEL7_SYMBOL;
    static final FString LABEL7_TYPE_REPL;
    static final FString HA5_TYPE;
    static final IntNum HA5_HEIGHT_VALUE;
    static final IntNum HA5_BACKGROUND_COLOR_VALUE;
    static final SimpleSymbol HORIZONTAL_ARRANGEMENT5_SYMBOL;
    static final FString HA5_TYPE_REPL;
    static final SimpleSymbol PA_CLICK_SYMBOL;
    static final SimpleSymbol PA1_SYMBOL;
    static final FString PA_TYPE;
    static final IntNum PA_HEIGHT_VALUE;
    static final SimpleSymbol PA_SYMBOL;
    static final FString PA_TYPE_REPL;
    static final FString LABEL6_TYPE;
    static final IntNum LABEL6_TEXT_COLOR_VALUE;
    static final SimpleSymbol LABEL6_SYMBOL;
    static final FString LABEL6_TYPE_REPL;
    static final FString HA4_TYPE;
    static final IntNum HA4_HEIGHT_VALUE;
    static final IntNum HA4_BACKGROUND_COLOR_VALUE;
    static final SimpleSymbol HORIZONTAL_ARRANGEMENT4_SYMBOL;
    static final FString HA4_TYPE_REPL;
    static final SimpleSymbol ADMIN_CLICK_SYMBOL;
    static final SimpleSymbol ADMIN1_SYMBOL;
    static final FString ADMIN_TYPE;
    static final IntNum ADMIN_HEIGHT_VALUE;
    static final SimpleSymbol ADMIN_SYMBOL;
    static final FString ADMIN_TYPE_REPL;
    static final FString LABEL5_TYPE;
    static final IntNum LABEL5_TEXT_COLOR_VALUE;
    static final SimpleSymbol LABEL5_SYMBOL;
    static final FString LABEL5_TYPE_REPL;
    static final FString HA3_TYPE;
    static final IntNum HA3_HEIGHT_VALUE;
    static final IntNum HA3_BACKGROUND_COLOR_VALUE;
    static final SimpleSymbol HORIZONTAL_ARRANGEMENT3_SYMBOL;
    static final FString HA3_TYPE_REPL;
    static final SimpleSymbol COO_CLICK_SYMBOL;
    static final SimpleSymbol COO1_SYMBOL;
    static final FString COO_TYPE;
    static final IntNum COO_HEIGHT_VALUE;
    static final SimpleSymbol COO_SYMBOL;
    static final FString COO_TYPE_REPL;
    static final FString LABEL4_TYPE;
    static final IntNum LABEL4_TEXT_COLOR_VALUE;
    static final SimpleSymbol LABEL4_SYMBOL;
    static final FString LABEL4_TYPE_REPL;
    static final FString HA2_TYPE;
    static final IntNum HA2_HEIGHT_VALUE;
    static final IntNum HA2_BACKGROUND_COLOR_VALUE;
    static final SimpleSymbol HORIZONTAL_ARRANGEMENT2_SYMBOL;
    static final FString HA2_TYPE_REPL;
    static final SimpleSymbol CLICK_SYMBOL;
    static final SimpleSymbol PRINCIPAL_CLICK_SYMBOL;
    static final SimpleSymbol MAKE_PHONE_CALL_SYMBOL;
    static final SimpleSymbol PRINCIPAL1_SYMBOL;
    static final FString PRINCIPAL_TYPE;
    static final SimpleSymbol IMAGE_PROP;
    static final IntNum PRINCIPAL_HEIGHT_VALUE;
    static final SimpleSymbol PRINCIPAL_SYMBOL;
    static final FString PRINCIPAL_TYPE_REPL;
    static final FString LABEL3_TYPE;
    static final IntNum LABEL3_TEXT_COLOR_VALUE;
    static final SimpleSymbol LABEL3_SYMBOL;
    static final FString LABEL3_TYPE_REPL;
    static final FString HA1_TYPE;
    static final IntNum WIDTH_FILL_PARENT_VALUE;
    static final SimpleSymbol WIDTH_PROP;
    static final IntNum HA1_HEIGHT_VALUE;
    static final SimpleSymbol HEIGHT_PROP;
    static final IntNum HA1_BACKGROUND_COLOR_VALUE;
    static final SimpleSymbol BACKGROUND_COLOR_PROP;
    static final IntNum ALIGN_VERTICAL_VALUE;
    static final SimpleSymbol ALIGN_VERTICAL_PROP;
    static final IntNum ALIGN_HORIZONTAL_VALUE;
    static final SimpleSymbol ALIGN_HORIZONTAL_PROP;
    static final SimpleSymbol HORIZONTAL_ARRANGEMENT1_SYMBOL;
    static final FString HA1_TYPE_REPL;
    static final FString LABEL2_TYPE;
    static final IntNum LABEL2_TEXT_COLOR_VALUE;
    static final SimpleSymbol TEXT_COLOR_PROP;
    static final SimpleSymbol TEXT_PROP;
    static final SimpleSymbol LABEL2_SYMBOL;
    static final FString LABEL2_TYPE_REPL;
    static final IntNum TITLE_BAR_COLOR_VALUE;
    static final SimpleSymbol TITLE_BAR_COLOR_PROP;
    static final SimpleSymbol TITLE_PROP;
    static final SimpleSymbol SHOW_LISTS_AS_JSON_PROP;
    static final SimpleSymbol SCREEN_ORIENTATION_PROP;
    static final IntNum PRIMARY_COLOR_DARK_VALUE;
    static final SimpleSymbol PRIMARY_COLOR_DARK_PROP;
    static final IntNum PRIMARY_COLOR_VALUE;
    static final SimpleSymbol PRIMARY_COLOR_PROP;
    static final SimpleSymbol KEEP_SCREEN_ON_PROP;
    static final SimpleSymbol APP_NAME_PROP;
    static final SimpleSymbol BOOLEAN_TYPE;
    static final SimpleSymbol ACTION_BAR_PROP;
    static final SimpleSymbol NUMBER_TYPE;
    static final IntNum ACCENT_COLOR_VALUE;
    static final SimpleSymbol ACCENT_COLOR_PROP;
    static final SimpleSymbol TEXT_TYPE;
    static final SimpleSymbol ABOUT_SCREEN_PROP;
    static final SimpleSymbol THE_NULL_VALUE_SYMBOL;
    static final SimpleSymbol GET_MESSAGE_SYMBOL;
    static final SimpleSymbol CONTACT_SYMBOL;
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields, each cleared to null in run and filled in the first creation pass of
     * $define. Renaming a field without renaming its symbol constant makes SlotSet fail for that
     * component.
     */
    public HorizontalArrangement Horizontal_Arrangement1;
    public HorizontalArrangement Horizontal_Arrangement2;
    public HorizontalArrangement Horizontal_Arrangement3;
    public HorizontalArrangement Horizontal_Arrangement4;
    public HorizontalArrangement Horizontal_Arrangement5;
    public Label Label2;
    public Label Label3;
    public Label Label4;
    public Label Label5;
    public Label Label6;
    public Label Label7;
    public Button admin;
    public PhoneCall admin1;
    public ThunkableFloatingActionButton back_to_home;
    /**
     * Queue of four-element descriptors (container type name init-thunk). Newest entries come
     * first until $define reverses the list into declaration order.
     */
    public LList components$Mnto$Mncreate;
    public Button coo;
    public PhoneCall coo1;
    /**
     * Queue of (component . event) pairs, newest first. $define registers them without reversing.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Promises or thunks that $define forces after global variables are set and before any
     * component is created. In this screen, only the screen-property promise from run is ever
     * queued here.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to the form itself, to each component and to each click handler. run creates it
     * first of all, and isBoundInFormEnvironment dereferences it without a null check.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Environment for global variables. Only *the-null-value* is ever put here, bound to the null
     * that returnNull gives.
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    public Button helpline;
    public PhoneCall helpline1;
    public Button pa;
    public PhoneCall pa1;
    public Button principal;
    public PhoneCall principal1;
    /**
     * Scheme-callable procedure objects built by the constructor. The click-handler entries are
     * what run binds under their full event names, and what dispatchEvent later applies.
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
    public final ModuleMethod principal$Click;
    public final ModuleMethod coo$Click;
    public final ModuleMethod admin$Click;
    public final ModuleMethod pa$Click;
    public final ModuleMethod helpline$Click;
    public final ModuleMethod back_to_home$Click;

    static {
        try {
            // readResolve returns the interned symbol of this name. As a result these constants
            // are the identical objects that string->symbol yields elsewhere, for example in
            // dispatchEvent and lookupHandler, so identity-based environment lookups match.
            LOOKUP_HANDLER_SYMBOL = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            DISPATCH_EVENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SEND_ERROR_SYMBOL = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            ADD_TO_GLOBAL_VARS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            ADD_TO_COMPONENTS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            ADD_TO_EVENTS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            ADD_TO_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            ANDROID_LOG_FORM_SYMBOL = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            // Five PhoneCall type names follow, one per button. In both modes these components are
            // placed directly on the screen.
            HELPLINE1_TYPE = new FString("com.google.appinventor.components.runtime.PhoneCall");
            HELPLINE1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.PhoneCall");
            PA1_TYPE = new FString("com.google.appinventor.components.runtime.PhoneCall");
            PA1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.PhoneCall");
            ADMIN1_TYPE = new FString("com.google.appinventor.components.runtime.PhoneCall");
            ADMIN1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.PhoneCall");
            COO1_TYPE = new FString("com.google.appinventor.components.runtime.PhoneCall");
            COO1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.PhoneCall");
            PRINCIPAL1_TYPE = new FString("com.google.appinventor.components.runtime.PhoneCall");
            PHONE_NUMBER_PROP = (SimpleSymbol) new SimpleSymbol("PhoneNumber").readResolve();
            PRINCIPAL1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.PhoneCall");
            // Full event-name symbols for the handlers, like this one, are the keys run uses to
            // bind each click procedure in the form environment.
            BACK_TO_HOME_CLICK_SYMBOL = (SimpleSymbol) new SimpleSymbol("back_to_home$Click").readResolve();
            BACK_TO_HOME_TYPE = new FString("com.google.appinventor.components.runtime.ThunkableFloatingActionButton");
            ICON_NAME_PROP = (SimpleSymbol) new SimpleSymbol("IconName").readResolve();
            BACK_TO_HOME_SYMBOL = (SimpleSymbol) new SimpleSymbol("back_to_home").readResolve();
            BACK_TO_HOME_TYPE_REPL = new FString("com.google.appinventor.components.runtime.ThunkableFloatingActionButton");
            HELPLINE_CLICK_SYMBOL = (SimpleSymbol) new SimpleSymbol("helpline$Click").readResolve();
            HELPLINE1_SYMBOL = (SimpleSymbol) new SimpleSymbol("helpline1").readResolve();
            HELPLINE_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            HELPLINE_HEIGHT_VALUE = IntNum.make(-1012);
            HELPLINE_SYMBOL = (SimpleSymbol) new SimpleSymbol("helpline").readResolve();
            HELPLINE_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            LABEL7_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            // Color values are built from two 32-bit words, low word first.
            LABEL7_TEXT_COLOR_VALUE = IntNum.make(new int[]{-1, 0});
            LABEL7_SYMBOL = (SimpleSymbol) new SimpleSymbol("Label7").readResolve();
            LABEL7_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
            HA5_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            HA5_HEIGHT_VALUE = IntNum.make(-1015);
            // A zero high word keeps the result non-negative: with the low word -1 (all bits set)
            // and the high word 0, the value is 4294967295, where IntNum.make(-1) would give -1.
            HA5_BACKGROUND_COLOR_VALUE = IntNum.make(new int[]{-1, 0});
            HORIZONTAL_ARRANGEMENT5_SYMBOL = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement5").readResolve();
            HA5_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            PA_CLICK_SYMBOL = (SimpleSymbol) new SimpleSymbol("pa$Click").readResolve();
            PA1_SYMBOL = (SimpleSymbol) new SimpleSymbol("pa1").readResolve();
            PA_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            PA_HEIGHT_VALUE = IntNum.make(-1012);
            PA_SYMBOL = (SimpleSymbol) new SimpleSymbol("pa").readResolve();
            PA_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            LABEL6_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            LABEL6_TEXT_COLOR_VALUE = IntNum.make(new int[]{-1, 0});
            LABEL6_SYMBOL = (SimpleSymbol) new SimpleSymbol("Label6").readResolve();
            LABEL6_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
            HA4_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            HA4_HEIGHT_VALUE = IntNum.make(-1015);
            HA4_BACKGROUND_COLOR_VALUE = IntNum.make(new int[]{-1, 0});
            HORIZONTAL_ARRANGEMENT4_SYMBOL = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement4").readResolve();
            HA4_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            ADMIN_CLICK_SYMBOL = (SimpleSymbol) new SimpleSymbol("admin$Click").readResolve();
            ADMIN1_SYMBOL = (SimpleSymbol) new SimpleSymbol("admin1").readResolve();
            ADMIN_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            ADMIN_HEIGHT_VALUE = IntNum.make(-1012);
            ADMIN_SYMBOL = (SimpleSymbol) new SimpleSymbol("admin").readResolve();
            ADMIN_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            LABEL5_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            LABEL5_TEXT_COLOR_VALUE = IntNum.make(new int[]{-1, 0});
            LABEL5_SYMBOL = (SimpleSymbol) new SimpleSymbol("Label5").readResolve();
            LABEL5_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
            HA3_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            HA3_HEIGHT_VALUE = IntNum.make(-1015);
            HA3_BACKGROUND_COLOR_VALUE = IntNum.make(new int[]{-1, 0});
            HORIZONTAL_ARRANGEMENT3_SYMBOL = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement3").readResolve();
            HA3_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            COO_CLICK_SYMBOL = (SimpleSymbol) new SimpleSymbol("coo$Click").readResolve();
            COO1_SYMBOL = (SimpleSymbol) new SimpleSymbol("coo1").readResolve();
            COO_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            COO_HEIGHT_VALUE = IntNum.make(-1012);
            COO_SYMBOL = (SimpleSymbol) new SimpleSymbol("coo").readResolve();
            COO_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            LABEL4_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            LABEL4_TEXT_COLOR_VALUE = IntNum.make(new int[]{-1, 0});
            LABEL4_SYMBOL = (SimpleSymbol) new SimpleSymbol("Label4").readResolve();
            LABEL4_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
            HA2_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            HA2_HEIGHT_VALUE = IntNum.make(-1015);
            HA2_BACKGROUND_COLOR_VALUE = IntNum.make(new int[]{-1, 0});
            HORIZONTAL_ARRANGEMENT2_SYMBOL = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement2").readResolve();
            HA2_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            // One Click symbol serves all six buttons. Each event is identified by pairing it with
            // a component symbol in events$Mnto$Mnregister.
            CLICK_SYMBOL = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            PRINCIPAL_CLICK_SYMBOL = (SimpleSymbol) new SimpleSymbol("principal$Click").readResolve();
            // The method name that every call-button handler passes to callComponentMethod on its
            // PhoneCall component.
            MAKE_PHONE_CALL_SYMBOL = (SimpleSymbol) new SimpleSymbol("MakePhoneCall").readResolve();
            PRINCIPAL1_SYMBOL = (SimpleSymbol) new SimpleSymbol("principal1").readResolve();
            PRINCIPAL_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            IMAGE_PROP = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
            PRINCIPAL_HEIGHT_VALUE = IntNum.make(-1012);
            PRINCIPAL_SYMBOL = (SimpleSymbol) new SimpleSymbol("principal").readResolve();
            PRINCIPAL_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            LABEL3_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            LABEL3_TEXT_COLOR_VALUE = IntNum.make(new int[]{-1, 0});
            LABEL3_SYMBOL = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
            LABEL3_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
            HA1_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            WIDTH_FILL_PARENT_VALUE = IntNum.make(-2);
            WIDTH_PROP = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            HA1_HEIGHT_VALUE = IntNum.make(-1015);
            HEIGHT_PROP = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            HA1_BACKGROUND_COLOR_VALUE = IntNum.make(new int[]{-1, 0});
            BACKGROUND_COLOR_PROP = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            ALIGN_VERTICAL_VALUE = IntNum.make(2);
            ALIGN_VERTICAL_PROP = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            ALIGN_HORIZONTAL_VALUE = IntNum.make(1);
            ALIGN_HORIZONTAL_PROP = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            HORIZONTAL_ARRANGEMENT1_SYMBOL = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement1").readResolve();
            HA1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            LABEL2_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            LABEL2_TEXT_COLOR_VALUE = IntNum.make(new int[]{-1, 0});
            TEXT_COLOR_PROP = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            TEXT_PROP = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            LABEL2_SYMBOL = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
            LABEL2_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
            TITLE_BAR_COLOR_VALUE = IntNum.make(new int[]{-10011977, 0});
            TITLE_BAR_COLOR_PROP = (SimpleSymbol) new SimpleSymbol("TitleBarColor").readResolve();
            TITLE_PROP = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            SHOW_LISTS_AS_JSON_PROP = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
            SCREEN_ORIENTATION_PROP = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            PRIMARY_COLOR_DARK_VALUE = IntNum.make(new int[]{-16738680, 0});
            PRIMARY_COLOR_DARK_PROP = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
            PRIMARY_COLOR_VALUE = IntNum.make(new int[]{-16738680, 0});
            PRIMARY_COLOR_PROP = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
            KEEP_SCREEN_ON_PROP = (SimpleSymbol) new SimpleSymbol("KeepScreenOn").readResolve();
            APP_NAME_PROP = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            ACTION_BAR_PROP = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
            NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            ACCENT_COLOR_VALUE = IntNum.make(new int[]{-16738680, 0});
            ACCENT_COLOR_PROP = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
            TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            ABOUT_SCREEN_PROP = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
            // Global name that $define binds to null before any other queued global is processed.
            THE_NULL_VALUE_SYMBOL = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            GET_MESSAGE_SYMBOL = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            CONTACT_SYMBOL = (SimpleSymbol) new SimpleSymbol("contact").readResolve();
        } catch (Throwable undeclared) {
            // Any failure while building the constants leaves the initializer through rethrow
            // unchanged, without being wrapped or declared.
            throw rethrow(undeclared);
        }
    }

    // Declares the screen's components; inside the REPL they are created at once, otherwise queued for $define.
    final public void run(CallContext $ctx) throws Throwable {
        // The REPL path writes each step's result here. When run is reached through run(), this is
        // the VoidConsumer installed there, so that output is discarded.
        Consumer $result = $ctx.consumer;
        // Runs the shared runtime module body before this method reads runtime fields such as the
        // REPL flag. The same call is repeated once the queues are reset.
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // The form environment is named after the screen symbol. It must exist before the handler
        // bindings below, which write into it in both modes.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(CONTACT_SYMBOL));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(CONTACT_SYMBOL), "-global-vars");
        // The environment name is the screen name with -global-vars appended. The null test only
        // guards the toString call.
        this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        // Cleared so that the static reference cannot point at this instance until $define has
        // finished the declarations.
        contact = null;
        this.form$Mnname$Mnsymbol = CONTACT_SYMBOL;
        // All four queues start empty on every run, so a repeated run rebuilds them instead of
        // appending to the previous entries.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // Any REPL flag other than FALSE applies the screen properties at once and writes only the
        // last setter's result. Otherwise the same settings run later from initScreen, after
        // $define has set the global variables.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(CONTACT_SYMBOL, ABOUT_SCREEN_PROP, "call the important staff of the school with a click of a button", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(CONTACT_SYMBOL, ACCENT_COLOR_PROP, ACCENT_COLOR_VALUE, NUMBER_TYPE);
            runtime.setAndCoerceProperty$Ex(CONTACT_SYMBOL, ACTION_BAR_PROP, Boolean.TRUE, BOOLEAN_TYPE);
            runtime.setAndCoerceProperty$Ex(CONTACT_SYMBOL, APP_NAME_PROP, "Campus Connect", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(CONTACT_SYMBOL, KEEP_SCREEN_ON_PROP, Boolean.TRUE, BOOLEAN_TYPE);
            runtime.setAndCoerceProperty$Ex(CONTACT_SYMBOL, PRIMARY_COLOR_PROP, PRIMARY_COLOR_VALUE, NUMBER_TYPE);
            runtime.setAndCoerceProperty$Ex(CONTACT_SYMBOL, PRIMARY_COLOR_DARK_PROP, PRIMARY_COLOR_DARK_VALUE, NUMBER_TYPE);
            runtime.setAndCoerceProperty$Ex(CONTACT_SYMBOL, SCREEN_ORIENTATION_PROP, "portrait", TEXT_TYPE);
            runtime.setAndCoerceProperty$Ex(CONTACT_SYMBOL, SHOW_LISTS_AS_JSON_PROP, Boolean.TRUE, BOOLEAN_TYPE);
            runtime.setAndCoerceProperty$Ex(CONTACT_SYMBOL, TITLE_PROP, "Contact", TEXT_TYPE);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(CONTACT_SYMBOL, TITLE_BAR_COLOR_PROP, TITLE_BAR_COLOR_VALUE, NUMBER_TYPE), $result);
        } else {
            // The Promise wraps initScreenThunk and is forced when $define walks
            // form-do-after-creation. Forcing it evaluates the thunk once and keeps the result.
            addToFormDoAfterCreation(new Promise(initScreenThunk));
        }
        // Each component follows the same three steps. First the field is cleared. Then, in the
        // REPL, the component is created at once under its container; otherwise a descriptor
        // naming the container symbol is queued. The queue order later decides the creation order.
        this.Label2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(CONTACT_SYMBOL, LABEL2_TYPE_REPL, LABEL2_SYMBOL, initLabel2ReplThunk), $result);
        } else {
            // Using CONTACT_SYMBOL as the container places Label2 directly on the screen. $define
            // binds the form under that symbol before its creation pass begins.
            addToComponents(CONTACT_SYMBOL, LABEL2_TYPE, LABEL2_SYMBOL, initLabel2Thunk);
        }
        this.Horizontal_Arrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Horizontal_Arrangement1 is declared before its children because a container must
            // already exist when a child is created.
            Values.writeValues(runtime.addComponentWithinRepl(CONTACT_SYMBOL, HA1_TYPE_REPL, HORIZONTAL_ARRANGEMENT1_SYMBOL, initHA1ReplThunk), $result);
        } else {
            addToComponents(CONTACT_SYMBOL, HA1_TYPE, HORIZONTAL_ARRANGEMENT1_SYMBOL, initHA1Thunk);
        }
        this.Label3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Label3 names Horizontal_Arrangement1 as its container, so the arrangement must be
            // declared above it. If a child came first, the creation pass would find the name
            // unbound and pass FALSE to the child's constructor instead of a container.
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1_SYMBOL, LABEL3_TYPE_REPL, LABEL3_SYMBOL, initLabel3ReplThunk), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT1_SYMBOL, LABEL3_TYPE, LABEL3_SYMBOL, initLabel3Thunk);
        }
        this.principal = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The button is declared after the label in the same row, which places it second in
            // the row when built in declaration order.
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1_SYMBOL, PRINCIPAL_TYPE_REPL, PRINCIPAL_SYMBOL, initPrincipalReplThunk), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT1_SYMBOL, PRINCIPAL_TYPE, PRINCIPAL_SYMBOL, initPrincipalThunk);
        }
        // The handler is stored under principal$Click. lookupHandler rebuilds that key from the
        // strings principal and Click through makeFullEventName, so both spellings must agree or
        // the click finds no handler.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(PRINCIPAL_CLICK_SYMBOL, this.principal$Click);
        } else {
            addToFormEnvironment(PRINCIPAL_CLICK_SYMBOL, this.principal$Click);
        }
        // Outside the REPL, the (principal . Click) pair is only queued here. $define registers it
        // with EventDispatcher after all declarations have run.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "principal", "Click");
        } else {
            addToEvents(PRINCIPAL_SYMBOL, CLICK_SYMBOL);
        }
        this.Horizontal_Arrangement2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The second row repeats the first: an arrangement on the screen, then a label and a
            // button inside it.
            Values.writeValues(runtime.addComponentWithinRepl(CONTACT_SYMBOL, HA2_TYPE_REPL, HORIZONTAL_ARRANGEMENT2_SYMBOL, initHA2ReplThunk), $result);
        } else {
            addToComponents(CONTACT_SYMBOL, HA2_TYPE, HORIZONTAL_ARRANGEMENT2_SYMBOL, initHA2Thunk);
        }
        this.Label4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2_SYMBOL, LABEL4_TYPE_REPL, LABEL4_SYMBOL, initLabel4ReplThunk), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT2_SYMBOL, LABEL4_TYPE, LABEL4_SYMBOL, initLabel4Thunk);
        }
        this.coo = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The coo button is wired exactly like principal, but its handler targets coo1.
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2_SYMBOL, COO_TYPE_REPL, COO_SYMBOL, initCooReplThunk), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT2_SYMBOL, COO_TYPE, COO_SYMBOL, initCooThunk);
        }
        // coo$Click refers to coo1, which is declared near the end. This is fine because the
        // handler resolves coo1 by symbol only when clicked, after every component has been
        // created.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(COO_CLICK_SYMBOL, this.coo$Click);
        } else {
            addToFormEnvironment(COO_CLICK_SYMBOL, this.coo$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "coo", "Click");
        } else {
            addToEvents(COO_SYMBOL, CLICK_SYMBOL);
        }
        this.Horizontal_Arrangement3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The third row holds Label5 and the admin button.
            Values.writeValues(runtime.addComponentWithinRepl(CONTACT_SYMBOL, HA3_TYPE_REPL, HORIZONTAL_ARRANGEMENT3_SYMBOL, initHA3ReplThunk), $result);
        } else {
            addToComponents(CONTACT_SYMBOL, HA3_TYPE, HORIZONTAL_ARRANGEMENT3_SYMBOL, initHA3Thunk);
        }
        this.Label5 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT3_SYMBOL, LABEL5_TYPE_REPL, LABEL5_SYMBOL, initLabel5ReplThunk), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT3_SYMBOL, LABEL5_TYPE, LABEL5_SYMBOL, initLabel5Thunk);
        }
        this.admin = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT3_SYMBOL, ADMIN_TYPE_REPL, ADMIN_SYMBOL, initAdminReplThunk), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT3_SYMBOL, ADMIN_TYPE, ADMIN_SYMBOL, initAdminThunk);
        }
        // In the REPL, both the handler binding and the delegation go to the runtime's current
        // form, runtime.$Stthis$Mnform$St, rather than to this instance's queues.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(ADMIN_CLICK_SYMBOL, this.admin$Click);
        } else {
            addToFormEnvironment(ADMIN_CLICK_SYMBOL, this.admin$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "admin", "Click");
        } else {
            addToEvents(ADMIN_SYMBOL, CLICK_SYMBOL);
        }
        this.Horizontal_Arrangement4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The fourth row holds Label6 and the pa button.
            Values.writeValues(runtime.addComponentWithinRepl(CONTACT_SYMBOL, HA4_TYPE_REPL, HORIZONTAL_ARRANGEMENT4_SYMBOL, initHA4ReplThunk), $result);
        } else {
            addToComponents(CONTACT_SYMBOL, HA4_TYPE, HORIZONTAL_ARRANGEMENT4_SYMBOL, initHA4Thunk);
        }
        this.Label6 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT4_SYMBOL, LABEL6_TYPE_REPL, LABEL6_SYMBOL, initLabel6ReplThunk), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT4_SYMBOL, LABEL6_TYPE, LABEL6_SYMBOL, initLabel6Thunk);
        }
        this.pa = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT4_SYMBOL, PA_TYPE_REPL, PA_SYMBOL, initPaReplThunk), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT4_SYMBOL, PA_TYPE, PA_SYMBOL, initPaThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(PA_CLICK_SYMBOL, this.pa$Click);
        } else {
            addToFormEnvironment(PA_CLICK_SYMBOL, this.pa$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "pa", "Click");
        } else {
            addToEvents(PA_SYMBOL, CLICK_SYMBOL);
        }
        this.Horizontal_Arrangement5 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The fifth row holds Label7 and the helpline button, the last of the call buttons.
            Values.writeValues(runtime.addComponentWithinRepl(CONTACT_SYMBOL, HA5_TYPE_REPL, HORIZONTAL_ARRANGEMENT5_SYMBOL, initHA5ReplThunk), $result);
        } else {
            addToComponents(CONTACT_SYMBOL, HA5_TYPE, HORIZONTAL_ARRANGEMENT5_SYMBOL, initHA5Thunk);
        }
        this.Label7 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT5_SYMBOL, LABEL7_TYPE_REPL, LABEL7_SYMBOL, initLabel7ReplThunk), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT5_SYMBOL, LABEL7_TYPE, LABEL7_SYMBOL, initLabel7Thunk);
        }
        this.helpline = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT5_SYMBOL, HELPLINE_TYPE_REPL, HELPLINE_SYMBOL, initHelplineReplThunk), $result);
        } else {
            addToComponents(HORIZONTAL_ARRANGEMENT5_SYMBOL, HELPLINE_TYPE, HELPLINE_SYMBOL, initHelplineThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(HELPLINE_CLICK_SYMBOL, this.helpline$Click);
        } else {
            addToFormEnvironment(HELPLINE_CLICK_SYMBOL, this.helpline$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "helpline", "Click");
        } else {
            addToEvents(HELPLINE_SYMBOL, CLICK_SYMBOL);
        }
        // back_to_home is a floating action button placed on the screen itself. Its handler closes
        // the screen instead of placing a call.
        this.back_to_home = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(CONTACT_SYMBOL, BACK_TO_HOME_TYPE_REPL, BACK_TO_HOME_SYMBOL, initBackToHomeReplThunk), $result);
        } else {
            addToComponents(CONTACT_SYMBOL, BACK_TO_HOME_TYPE, BACK_TO_HOME_SYMBOL, initBackToHomeThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(BACK_TO_HOME_CLICK_SYMBOL, this.back_to_home$Click);
        } else {
            addToFormEnvironment(BACK_TO_HOME_CLICK_SYMBOL, this.back_to_home$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "back_to_home", "Click");
        } else {
            addToEvents(BACK_TO_HOME_SYMBOL, CLICK_SYMBOL);
        }
        // The five PhoneCall components come after all the buttons. Because the handlers resolve
        // them by symbol at click time, this later declaration is enough.
        this.principal1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(CONTACT_SYMBOL, PRINCIPAL1_TYPE_REPL, PRINCIPAL1_SYMBOL, initPrincipal1ReplThunk), $result);
        } else {
            addToComponents(CONTACT_SYMBOL, PRINCIPAL1_TYPE, PRINCIPAL1_SYMBOL, initPrincipal1Thunk);
        }
        this.coo1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(CONTACT_SYMBOL, COO1_TYPE_REPL, COO1_SYMBOL, initCoo1ReplThunk), $result);
        } else {
            addToComponents(CONTACT_SYMBOL, COO1_TYPE, COO1_SYMBOL, initCoo1Thunk);
        }
        this.admin1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(CONTACT_SYMBOL, ADMIN1_TYPE_REPL, ADMIN1_SYMBOL, initAdmin1ReplThunk), $result);
        } else {
            addToComponents(CONTACT_SYMBOL, ADMIN1_TYPE, ADMIN1_SYMBOL, initAdmin1Thunk);
        }
        this.pa1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(CONTACT_SYMBOL, PA1_TYPE_REPL, PA1_SYMBOL, initPa1ReplThunk), $result);
        } else {
            addToComponents(CONTACT_SYMBOL, PA1_TYPE, PA1_SYMBOL, initPa1Thunk);
        }
        this.helpline1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(CONTACT_SYMBOL, HELPLINE1_TYPE_REPL, HELPLINE1_SYMBOL, initHelpline1ReplThunk), $result);
        } else {
            addToComponents(CONTACT_SYMBOL, HELPLINE1_TYPE, HELPLINE1_SYMBOL, initHelpline1Thunk);
        }
        // Called once every declaration is made. In the REPL the components already exist at this
        // point; outside it, their creation still waits for $define.
        runtime.initRuntime();
    }

    /**
     * Body of initScreenThunk. It sets the screen properties in the same order as the REPL branch
     * of run and returns the last setter's result.
     */
    static Object initScreen() throws Throwable {
        runtime.setAndCoerceProperty$Ex(CONTACT_SYMBOL, ABOUT_SCREEN_PROP, "call the important staff of the school with a click of a button", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(CONTACT_SYMBOL, ACCENT_COLOR_PROP, ACCENT_COLOR_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(CONTACT_SYMBOL, ACTION_BAR_PROP, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(CONTACT_SYMBOL, APP_NAME_PROP, "Campus Connect", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(CONTACT_SYMBOL, KEEP_SCREEN_ON_PROP, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(CONTACT_SYMBOL, PRIMARY_COLOR_PROP, PRIMARY_COLOR_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(CONTACT_SYMBOL, PRIMARY_COLOR_DARK_PROP, PRIMARY_COLOR_DARK_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(CONTACT_SYMBOL, SCREEN_ORIENTATION_PROP, "portrait", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(CONTACT_SYMBOL, SHOW_LISTS_AS_JSON_PROP, Boolean.TRUE, BOOLEAN_TYPE);
        runtime.setAndCoerceProperty$Ex(CONTACT_SYMBOL, TITLE_PROP, "Contact", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(CONTACT_SYMBOL, TITLE_BAR_COLOR_PROP, TITLE_BAR_COLOR_VALUE, NUMBER_TYPE);
    }

    /**
     * Each init method has a Repl twin with an identical body. A change to one must be copied to
     * the other, or the screen will differ between the REPL and a normal start.
     */
    static Object initLabel2Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LABEL2_SYMBOL, TEXT_PROP, "hi", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(LABEL2_SYMBOL, TEXT_COLOR_PROP, LABEL2_TEXT_COLOR_VALUE, NUMBER_TYPE);
    }

    static Object initLabel2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LABEL2_SYMBOL, TEXT_PROP, "hi", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(LABEL2_SYMBOL, TEXT_COLOR_PROP, LABEL2_TEXT_COLOR_VALUE, NUMBER_TYPE);
    }

    /**
     * Sets horizontal and vertical alignment, background color, height and then width on the first
     * row. The width constant is shared with every row and button.
     */
    static Object initHA1Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_SYMBOL, ALIGN_HORIZONTAL_PROP, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_SYMBOL, ALIGN_VERTICAL_PROP, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_SYMBOL, BACKGROUND_COLOR_PROP, HA1_BACKGROUND_COLOR_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_SYMBOL, HEIGHT_PROP, HA1_HEIGHT_VALUE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_SYMBOL, WIDTH_PROP, WIDTH_FILL_PARENT_VALUE, NUMBER_TYPE);
    }

    /**
     * The non-REPL twin, run in the second pass of $define after all components exist.
     */
    static Object initHA1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_SYMBOL, ALIGN_HORIZONTAL_PROP, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_SYMBOL, ALIGN_VERTICAL_PROP, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_SYMBOL, BACKGROUND_COLOR_PROP, HA1_BACKGROUND_COLOR_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_SYMBOL, HEIGHT_PROP, HA1_HEIGHT_VALUE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_SYMBOL, WIDTH_PROP, WIDTH_FILL_PARENT_VALUE, NUMBER_TYPE);
    }

    static Object initLabel3Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LABEL3_SYMBOL, TEXT_PROP, "hi", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(LABEL3_SYMBOL, TEXT_COLOR_PROP, LABEL3_TEXT_COLOR_VALUE, NUMBER_TYPE);
    }

    static Object initLabel3() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LABEL3_SYMBOL, TEXT_PROP, "hi", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(LABEL3_SYMBOL, TEXT_COLOR_PROP, LABEL3_TEXT_COLOR_VALUE, NUMBER_TYPE);
    }

    /**
     * Sets height, then width, then the image asset name. As in every init method, only the last
     * setter's result is returned.
     */
    static Object initPrincipalRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(PRINCIPAL_SYMBOL, HEIGHT_PROP, PRINCIPAL_HEIGHT_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(PRINCIPAL_SYMBOL, WIDTH_PROP, WIDTH_FILL_PARENT_VALUE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(PRINCIPAL_SYMBOL, IMAGE_PROP, "principal.png", TEXT_TYPE);
    }

    /**
     * Runs in the second pass, so principal already exists when its properties are applied.
     */
    static Object initPrincipal() throws Throwable {
        runtime.setAndCoerceProperty$Ex(PRINCIPAL_SYMBOL, HEIGHT_PROP, PRINCIPAL_HEIGHT_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(PRINCIPAL_SYMBOL, WIDTH_PROP, WIDTH_FILL_PARENT_VALUE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(PRINCIPAL_SYMBOL, IMAGE_PROP, "principal.png", TEXT_TYPE);
    }

    /**
     * Click handler for principal. setThisForm makes this the runtime's current form, then
     * MakePhoneCall is called on principal1 with an empty argument list and an empty type list.
     */
    public Object principal$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(PRINCIPAL1_SYMBOL, MAKE_PHONE_CALL_SYMBOL, LList.Empty, LList.Empty);
    }

    static Object initHA2Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_SYMBOL, ALIGN_HORIZONTAL_PROP, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_SYMBOL, ALIGN_VERTICAL_PROP, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_SYMBOL, BACKGROUND_COLOR_PROP, HA2_BACKGROUND_COLOR_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_SYMBOL, HEIGHT_PROP, HA2_HEIGHT_VALUE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_SYMBOL, WIDTH_PROP, WIDTH_FILL_PARENT_VALUE, NUMBER_TYPE);
    }

    /**
     * The rows share their alignment and width constants but have separate height and color
     * constants per row, so one row can be changed alone.
     */
    static Object initHA2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_SYMBOL, ALIGN_HORIZONTAL_PROP, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_SYMBOL, ALIGN_VERTICAL_PROP, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_SYMBOL, BACKGROUND_COLOR_PROP, HA2_BACKGROUND_COLOR_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_SYMBOL, HEIGHT_PROP, HA2_HEIGHT_VALUE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_SYMBOL, WIDTH_PROP, WIDTH_FILL_PARENT_VALUE, NUMBER_TYPE);
    }

    static Object initLabel4Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LABEL4_SYMBOL, TEXT_PROP, "hi", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(LABEL4_SYMBOL, TEXT_COLOR_PROP, LABEL4_TEXT_COLOR_VALUE, NUMBER_TYPE);
    }

    static Object initLabel4() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LABEL4_SYMBOL, TEXT_PROP, "hi", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(LABEL4_SYMBOL, TEXT_COLOR_PROP, LABEL4_TEXT_COLOR_VALUE, NUMBER_TYPE);
    }

    static Object initCooRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(COO_SYMBOL, HEIGHT_PROP, COO_HEIGHT_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(COO_SYMBOL, WIDTH_PROP, WIDTH_FILL_PARENT_VALUE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(COO_SYMBOL, IMAGE_PROP, "COO.png", TEXT_TYPE);
    }

    /**
     * Same size constants as the other buttons, with a different image.
     */
    static Object initCoo() throws Throwable {
        runtime.setAndCoerceProperty$Ex(COO_SYMBOL, HEIGHT_PROP, COO_HEIGHT_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(COO_SYMBOL, WIDTH_PROP, WIDTH_FILL_PARENT_VALUE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(COO_SYMBOL, IMAGE_PROP, "COO.png", TEXT_TYPE);
    }

    /**
     * Identical to principal$Click except that the target is coo1.
     */
    public Object coo$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(COO1_SYMBOL, MAKE_PHONE_CALL_SYMBOL, LList.Empty, LList.Empty);
    }

    static Object initHA3Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3_SYMBOL, ALIGN_HORIZONTAL_PROP, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3_SYMBOL, ALIGN_VERTICAL_PROP, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3_SYMBOL, BACKGROUND_COLOR_PROP, HA3_BACKGROUND_COLOR_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3_SYMBOL, HEIGHT_PROP, HA3_HEIGHT_VALUE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3_SYMBOL, WIDTH_PROP, WIDTH_FILL_PARENT_VALUE, NUMBER_TYPE);
    }

    static Object initHA3() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3_SYMBOL, ALIGN_HORIZONTAL_PROP, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3_SYMBOL, ALIGN_VERTICAL_PROP, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3_SYMBOL, BACKGROUND_COLOR_PROP, HA3_BACKGROUND_COLOR_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3_SYMBOL, HEIGHT_PROP, HA3_HEIGHT_VALUE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT3_SYMBOL, WIDTH_PROP, WIDTH_FILL_PARENT_VALUE, NUMBER_TYPE);
    }

    /**
     * Sets the label's text, then its text color, both as coerced properties.
     */
    static Object initLabel5Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LABEL5_SYMBOL, TEXT_PROP, "hi", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(LABEL5_SYMBOL, TEXT_COLOR_PROP, LABEL5_TEXT_COLOR_VALUE, NUMBER_TYPE);
    }

    static Object initLabel5() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LABEL5_SYMBOL, TEXT_PROP, "hi", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(LABEL5_SYMBOL, TEXT_COLOR_PROP, LABEL5_TEXT_COLOR_VALUE, NUMBER_TYPE);
    }

    static Object initAdminRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ADMIN_SYMBOL, HEIGHT_PROP, ADMIN_HEIGHT_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(ADMIN_SYMBOL, WIDTH_PROP, WIDTH_FILL_PARENT_VALUE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(ADMIN_SYMBOL, IMAGE_PROP, "admin.png", TEXT_TYPE);
    }

    /**
     * Sets the admin button's height, width and image.
     */
    static Object initAdmin() throws Throwable {
        runtime.setAndCoerceProperty$Ex(ADMIN_SYMBOL, HEIGHT_PROP, ADMIN_HEIGHT_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(ADMIN_SYMBOL, WIDTH_PROP, WIDTH_FILL_PARENT_VALUE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(ADMIN_SYMBOL, IMAGE_PROP, "admin.png", TEXT_TYPE);
    }

    /**
     * Places the call through admin1.
     */
    public Object admin$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(ADMIN1_SYMBOL, MAKE_PHONE_CALL_SYMBOL, LList.Empty, LList.Empty);
    }

    static Object initHA4Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4_SYMBOL, ALIGN_HORIZONTAL_PROP, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4_SYMBOL, ALIGN_VERTICAL_PROP, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4_SYMBOL, BACKGROUND_COLOR_PROP, HA4_BACKGROUND_COLOR_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4_SYMBOL, HEIGHT_PROP, HA4_HEIGHT_VALUE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4_SYMBOL, WIDTH_PROP, WIDTH_FILL_PARENT_VALUE, NUMBER_TYPE);
    }

    static Object initHA4() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4_SYMBOL, ALIGN_HORIZONTAL_PROP, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4_SYMBOL, ALIGN_VERTICAL_PROP, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4_SYMBOL, BACKGROUND_COLOR_PROP, HA4_BACKGROUND_COLOR_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4_SYMBOL, HEIGHT_PROP, HA4_HEIGHT_VALUE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT4_SYMBOL, WIDTH_PROP, WIDTH_FILL_PARENT_VALUE, NUMBER_TYPE);
    }

    static Object initLabel6Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LABEL6_SYMBOL, TEXT_PROP, "hi", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(LABEL6_SYMBOL, TEXT_COLOR_PROP, LABEL6_TEXT_COLOR_VALUE, NUMBER_TYPE);
    }

    static Object initLabel6() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LABEL6_SYMBOL, TEXT_PROP, "hi", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(LABEL6_SYMBOL, TEXT_COLOR_PROP, LABEL6_TEXT_COLOR_VALUE, NUMBER_TYPE);
    }

    /**
     * Sets the pa button's size and image, the same way as the other buttons.
     */
    static Object initPaRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(PA_SYMBOL, HEIGHT_PROP, PA_HEIGHT_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(PA_SYMBOL, WIDTH_PROP, WIDTH_FILL_PARENT_VALUE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(PA_SYMBOL, IMAGE_PROP, "pa.png", TEXT_TYPE);
    }

    static Object initPa() throws Throwable {
        runtime.setAndCoerceProperty$Ex(PA_SYMBOL, HEIGHT_PROP, PA_HEIGHT_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(PA_SYMBOL, WIDTH_PROP, WIDTH_FILL_PARENT_VALUE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(PA_SYMBOL, IMAGE_PROP, "pa.png", TEXT_TYPE);
    }

    /**
     * Places the call through pa1.
     */
    public Object pa$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(PA1_SYMBOL, MAKE_PHONE_CALL_SYMBOL, LList.Empty, LList.Empty);
    }

    static Object initHA5Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT5_SYMBOL, ALIGN_HORIZONTAL_PROP, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT5_SYMBOL, ALIGN_VERTICAL_PROP, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT5_SYMBOL, BACKGROUND_COLOR_PROP, HA5_BACKGROUND_COLOR_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT5_SYMBOL, HEIGHT_PROP, HA5_HEIGHT_VALUE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT5_SYMBOL, WIDTH_PROP, WIDTH_FILL_PARENT_VALUE, NUMBER_TYPE);
    }

    static Object initHA5() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT5_SYMBOL, ALIGN_HORIZONTAL_PROP, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT5_SYMBOL, ALIGN_VERTICAL_PROP, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT5_SYMBOL, BACKGROUND_COLOR_PROP, HA5_BACKGROUND_COLOR_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT5_SYMBOL, HEIGHT_PROP, HA5_HEIGHT_VALUE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT5_SYMBOL, WIDTH_PROP, WIDTH_FILL_PARENT_VALUE, NUMBER_TYPE);
    }

    static Object initLabel7Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LABEL7_SYMBOL, TEXT_PROP, "hi", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(LABEL7_SYMBOL, TEXT_COLOR_PROP, LABEL7_TEXT_COLOR_VALUE, NUMBER_TYPE);
    }

    static Object initLabel7() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LABEL7_SYMBOL, TEXT_PROP, "hi", TEXT_TYPE);
        return runtime.setAndCoerceProperty$Ex(LABEL7_SYMBOL, TEXT_COLOR_PROP, LABEL7_TEXT_COLOR_VALUE, NUMBER_TYPE);
    }

    /**
     * The helpline button's image follows the same pattern as the other four buttons.
     */
    static Object initHelplineRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HELPLINE_SYMBOL, HEIGHT_PROP, HELPLINE_HEIGHT_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HELPLINE_SYMBOL, WIDTH_PROP, WIDTH_FILL_PARENT_VALUE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(HELPLINE_SYMBOL, IMAGE_PROP, "helpline1.png", TEXT_TYPE);
    }

    static Object initHelpline() throws Throwable {
        runtime.setAndCoerceProperty$Ex(HELPLINE_SYMBOL, HEIGHT_PROP, HELPLINE_HEIGHT_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(HELPLINE_SYMBOL, WIDTH_PROP, WIDTH_FILL_PARENT_VALUE, NUMBER_TYPE);
        return runtime.setAndCoerceProperty$Ex(HELPLINE_SYMBOL, IMAGE_PROP, "helpline1.png", TEXT_TYPE);
    }

    /**
     * Places the call through helpline1, the last of the five PhoneCall components.
     */
    public Object helpline$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(HELPLINE1_SYMBOL, MAKE_PHONE_CALL_SYMBOL, LList.Empty, LList.Empty);
    }

    /**
     * Only IconName is set on the floating button.
     */
    static Object initBackToHomeRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(BACK_TO_HOME_SYMBOL, ICON_NAME_PROP, "home", TEXT_TYPE);
    }

    static Object initBackToHome() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(BACK_TO_HOME_SYMBOL, ICON_NAME_PROP, "home", TEXT_TYPE);
    }

    /**
     * Calls the close-screen primitive with no arguments and no types. The last argument is the
     * descriptive name passed along with the primitive.
     */
    public Object back_to_home$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    }

    /**
     * Sets only PhoneNumber, as text. The second pass of $define applies this before any click can
     * reach principal$Click.
     */
    static Object initPrincipal1Repl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(PRINCIPAL1_SYMBOL, PHONE_NUMBER_PROP, "5550100001", TEXT_TYPE);
    }

    static Object initPrincipal1() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(PRINCIPAL1_SYMBOL, PHONE_NUMBER_PROP, "5550100001", TEXT_TYPE);
    }

    /**
     * Number for coo1, set as text.
     */
    static Object initCoo1Repl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(COO1_SYMBOL, PHONE_NUMBER_PROP, "5550100002", TEXT_TYPE);
    }

    static Object initCoo1() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(COO1_SYMBOL, PHONE_NUMBER_PROP, "5550100002", TEXT_TYPE);
    }

    /**
     * Number for admin1, set as text.
     */
    static Object initAdmin1Repl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(ADMIN1_SYMBOL, PHONE_NUMBER_PROP, "5550100003", TEXT_TYPE);
    }

    static Object initAdmin1() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(ADMIN1_SYMBOL, PHONE_NUMBER_PROP, "5550100003", TEXT_TYPE);
    }

    /**
     * Number for pa1, set as text.
     */
    static Object initPa1Repl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(PA1_SYMBOL, PHONE_NUMBER_PROP, "5550100004", TEXT_TYPE);
    }

    static Object initPa1() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(PA1_SYMBOL, PHONE_NUMBER_PROP, "5550100004", TEXT_TYPE);
    }

    /**
     * Unlike the four numbers above, this one contains spaces. Because it is coerced as text, the
     * spaces are kept in the property value.
     */
    static Object initHelpline1Repl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(HELPLINE1_SYMBOL, PHONE_NUMBER_PROP, "055 5010 0005", TEXT_TYPE);
    }

    static Object initHelpline1() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(HELPLINE1_SYMBOL, PHONE_NUMBER_PROP, "055 5010 0005", TEXT_TYPE);
    }

    /**
     * Discards its message. The log calls in the environment helpers and error paths therefore
     * print nothing, although their format strings are still built.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * Formats the name, the environment and the value with ~A, passes the text to androidLogForm,
     * then binds the name in the form environment.
     */
    public void addToFormEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object));
        this.form$Mnenvironment.put(name, object);
    }

    /**
     * Returns the bound value, or default$Mnvalue when the environment is null or the name is
     * unbound. For example, a lookup made before run has created the environment returns the
     * default.
     */
    public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
        boolean hasEnvironment = this.form$Mnenvironment != null;
        if (hasEnvironment && this.form$Mnenvironment.isBound(name)) {
            return this.form$Mnenvironment.get(name);
        }
        return default$Mnvalue;
    }

    /**
     * Unlike lookupInFormEnvironment, this does not test for a null environment, so it may be
     * called only after run has created one.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.form$Mnenvironment.isBound(name);
    }

    /**
     * Mirrors addToFormEnvironment but writes to the global-variable environment, which $define
     * fills from the queued thunks.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object));
        this.global$Mnvar$Mnenvironment.put(name, object);
    }

    /**
     * Prepends a (component . event) pair. For example, after principal and then coo, the list
     * starts with (coo . Click).
     */
    public void addToEvents(Object component$Mnname, Object event$Mnname) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), this.events$Mnto$Mnregister);
    }

    /**
     * Prepends one descriptor. list4 fixes the positions that $define reads as car = container,
     * cadr = type, caddr = name and cadddr = init thunk.
     */
    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
    }

    /**
     * Prepends (var thunk). $define reverses the list and calls each thunk to get the variable's
     * value.
     */
    public void addToGlobalVars(Object var, Object val$Mnthunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Prepends a thunk or promise. $define reverses the list and forces each entry in the order it
     * was queued.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Passes the error's string form to RetValManager, or null when error is null.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Calls getMessage on ex through Kawa's named-part lookup, so any object with that method
     * works. It then raises an alert showing the message, a title (the YailRuntimeError type or
     * the fixed Runtime Error text) and a button label. Failures inside are rethrown unchecked.
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE_SYMBOL));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Runs the handler for an event that componentObject raised under registeredComponentName. It
     * returns true only when that name is bound to this same object and the handler finished
     * without throwing.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
        // The component name is interned into a symbol, the same symbol that the creation pass of
        // $define used to bind the component.
        SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
        if (isBoundInFormEnvironment(registeredSymbol)) {
            Object obj = lookupInFormEnvironment(registeredSymbol);
            // Identity check: if the symbol now names a different object than the event source,
            // the event is dropped and no handler runs.
            if (obj != componentObject) {
                return false;
            }
            // The handler key is the full event name; for example, principal and Click find the
            // procedure that run stored under principal$Click. An unbound key yields FALSE.
            Object handler = lookupHandler(registeredComponentName, eventName);
            try {
                // The Java argument array becomes a Scheme list from index 0. The click procedures
                // here are built with zero arguments, so a non-empty array would make the apply
                // fail and land in the catch below.
                Scheme.apply.apply2(handler, LList.makeList(args, 0));
                return true;
            } catch (Throwable e) {
                androidLogForm(e.getMessage());
                e.printStackTrace();
                processException(e);
                return false;
            }
        }
        // When the name is not bound in the form environment, the delegation for this component
        // and event is removed and false is returned.
        EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
        return false;
    }

    /**
     * Builds the full event-name symbol from the two names, passing null names on as null, and
     * looks it up with FALSE as the default.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
    }

    /**
     * Builds the screen in a fixed order: run the declarations, bind the form, register events,
     * set globals, force the after-creation thunks, then make three passes over the components.
     * Each step depends on the ones before it.
     */
    @Override
    public void $define() {
        try {
            // Scheme is installed as the default Kawa language before any declaration or creation
            // code runs.
            Language.setDefaults(Scheme.getInstance());
            try {
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            // The form is published and bound under the screen symbol before the creation pass,
            // because the components declared with CONTACT_SYMBOL as container look up this
            // binding.
            contact = this;
            addToFormEnvironment(CONTACT_SYMBOL, this);
            LList events = this.events$Mnto$Mnregister;
            Pair eventPair;
            // Walks the event list as stored, newest first, so back_to_home's Click is registered
            // first and principal's last. A tail that is not a pair raises WrongType.
            for (Object o = events; o != LList.Empty; o = eventPair.getCdr()) {
                try {
                    eventPair = (Pair) o;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, o);
                }
                Object event$Mninfo = eventPair.getCar();
                Object componentName = lists.car.apply1(event$Mninfo);
                String componentNameText = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(event$Mninfo);
                // Both names are turned into strings for EventDispatcher, with a null name passed
                // as null.
                EventDispatcher.registerEventForDelegation(this, componentNameText, eventName == null ? null : eventName.toString());
            }
            try {
                // Queued here so that *the-null-value* is always bound. As the newest entry it
                // ends up last after the reverse; here it is the only entry, so the loop binds it
                // to null and nothing else.
                addToGlobalVars(THE_NULL_VALUE_SYMBOL, returnNullThunk);
                LList var$Mnval$Mnpairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                Pair varPair;
                for (Object o = var$Mnval$Mnpairs; o != LList.Empty; o = varPair.getCdr()) {
                    try {
                        varPair = (Pair) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, o);
                    }
                    Object var$Mnval = varPair.getCar();
                    Object var = lists.car.apply1(var$Mnval);
                    Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // Each value thunk is called exactly once, before any component exists. A
                    // global's initial value therefore cannot read component state.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(val$Mnthunk));
                }
                Pair thunkPair;
                // Forced after the globals and before component creation. In this screen, that
                // applies the screen properties through the initScreen promise.
                for (Object o = lists.reverse(this.form$Mndo$Mnafter$Mncreation); o != LList.Empty; o = thunkPair.getCdr()) {
                    try {
                        thunkPair = (Pair) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, o);
                    }
                    misc.force(thunkPair.getCar());
                }
                // Reversed once and reused by all three passes, which restores declaration order:
                // Label2, Horizontal_Arrangement1, Label3, principal, and so on.
                LList component$Mndescriptors = lists.reverse(this.components$Mnto$Mncreate);
                // First pass: instantiate every component inside its container.
                Pair createPair;
                for (Object o = component$Mndescriptors; o != LList.Empty; o = createPair.getCdr()) {
                    try {
                        createPair = (Pair) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, o);
                    }
                    Object component$Mninfo = createPair.getCar();
                    // Only the name, type and container are used in this pass. The init thunk is
                    // read later.
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    lists.cadddr.apply1(component$Mninfo);
                    Object component$Mntype = lists.cadr.apply1(component$Mninfo);
                    Object containerName = lists.car.apply1(component$Mninfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // The container must already be bound: either the form itself or an
                    // arrangement created earlier in this pass. For Label3, this returns the
                    // Horizontal_Arrangement1 object created two steps before.
                    Object component$Mncontainer = lookupInFormEnvironment(containerSymbol);
                    // Constructs the class named by the type string, with the container as its
                    // only constructor argument.
                    Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
                    // Stores the new object in the Java field whose name equals the component
                    // symbol, so field and symbol names must stay identical.
                    SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) component$Mnname;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
                    }
                    // Binding the component by name lets later descriptors use it as a container
                    // and lets dispatchEvent match events against it.
                    addToFormEnvironment(componentSymbol, component$Mnobject);
                }
                // Second pass: apply the designer properties.
                Pair initPair;
                // Properties are applied only after every component exists, so any setter may
                // refer to any other component. A descriptor whose thunk is FALSE is skipped.
                for (Object o = component$Mndescriptors; o != LList.Empty; o = initPair.getCdr()) {
                    try {
                        initPair = (Pair) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, o);
                    }
                    Object component$Mninfo = initPair.getCar();
                    lists.caddr.apply1(component$Mninfo);
                    Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
                    if (init$Mnthunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init$Mnthunk);
                    }
                }
                // Third pass: let each component finish its initialization.
                Pair initializePair;
                // Each component's initialization is called last, after all properties of all
                // components have been set. The object is read back from its field.
                for (Object o = component$Mndescriptors; o != LList.Empty; o = initializePair.getCdr()) {
                    try {
                        initializePair = (Pair) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, o);
                    }
                    Object component$Mninfo = initializePair.getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    lists.cadddr.apply1(component$Mninfo);
                    callInitialize(SlotGet.field.apply2(this, component$Mnname));
                }
                return;
            } catch (YailRuntimeError exception) {
                processException(exception);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Joins the names of the given symbols into one symbol; for example, principal and $Click give
     * principal$Click. An argument that is not a symbol raises WrongType naming symbol->string.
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
            // Names are prepended while the list is walked, then reversed in place, so
            // string-append receives them in argument order.
            names = Pair.make(misc.symbol$To$String(symbol), names);
        }
        // string-append is applied to the whole list at once, so any number of names is joined in
        // a single call.
        Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        CharSequence sequence;
        try {
            sequence = (CharSequence) appended;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, appended);
        }
        return misc.string$To$Symbol(sequence);
    }

    static Object returnNull() {
        return null;
    }

    /**
     * Registers the module, then builds every ModuleMethod against one frame whose $main is set to
     * this instance before any procedure is made.
     */
    public contact() {
        ModuleInfo.register(this);
        contact$frame $frame = new contact$frame();
        $frame.$main = this;
        // The last argument packs argument counts as (max << 12) | min. So 4097 means exactly one
        // argument, 8194 exactly two, 8193 one or two (matching the two lookupInFormEnvironment
        // overloads), 16388 exactly four, and 0 none.
        this.android$Mnlog$Mnform = new ModuleMethod($frame, 1, ANDROID_LOG_FORM_SYMBOL, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod($frame, 2, ADD_TO_FORM_ENVIRONMENT_SYMBOL, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod($frame, 3, LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod($frame, 5, IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod($frame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod($frame, 7, ADD_TO_EVENTS_SYMBOL, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod($frame, 8, ADD_TO_COMPONENTS_SYMBOL, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod($frame, 9, ADD_TO_GLOBAL_VARS_SYMBOL, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod($frame, 10, ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL, 4097);
        this.send$Mnerror = new ModuleMethod($frame, 11, SEND_ERROR_SYMBOL, 4097);
        this.process$Mnexception = new ModuleMethod($frame, 12, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod($frame, 13, DISPATCH_EVENT_SYMBOL, 16388);
        this.lookup$Mnhandler = new ModuleMethod($frame, 14, LOOKUP_HANDLER_SYMBOL, 8194);
        // Thunks are anonymous, given a null name, and take no arguments. Each gets its own
        // integer selector within the frame.
        returnNullThunk = new ModuleMethod($frame, 15, null, 0);
        returnNullThunk.setProperty("source-location", "/tmp/runtime8513610083266563905.scm:553");
        this.$define = new ModuleMethod($frame, 16, "$define", 0);
        initScreenThunk = new ModuleMethod($frame, 17, null, 0);
        initLabel2ReplThunk = new ModuleMethod($frame, 18, null, 0);
        initLabel2Thunk = new ModuleMethod($frame, 19, null, 0);
        initHA1ReplThunk = new ModuleMethod($frame, 20, null, 0);
        initHA1Thunk = new ModuleMethod($frame, 21, null, 0);
        initLabel3ReplThunk = new ModuleMethod($frame, 22, null, 0);
        initLabel3Thunk = new ModuleMethod($frame, 23, null, 0);
        initPrincipalReplThunk = new ModuleMethod($frame, 24, null, 0);
        initPrincipalThunk = new ModuleMethod($frame, 25, null, 0);
        // Click handlers are named with their full event names, the same symbols that run uses as
        // their form-environment keys.
        this.principal$Click = new ModuleMethod($frame, 26, PRINCIPAL_CLICK_SYMBOL, 0);
        initHA2ReplThunk = new ModuleMethod($frame, 27, null, 0);
        initHA2Thunk = new ModuleMethod($frame, 28, null, 0);
        initLabel4ReplThunk = new ModuleMethod($frame, 29, null, 0);
        initLabel4Thunk = new ModuleMethod($frame, 30, null, 0);
        initCooReplThunk = new ModuleMethod($frame, 31, null, 0);
        initCooThunk = new ModuleMethod($frame, 32, null, 0);
        this.coo$Click = new ModuleMethod($frame, 33, COO_CLICK_SYMBOL, 0);
        initHA3ReplThunk = new ModuleMethod($frame, 34, null, 0);
        initHA3Thunk = new ModuleMethod($frame, 35, null, 0);
        initLabel5ReplThunk = new ModuleMethod($frame, 36, null, 0);
        initLabel5Thunk = new ModuleMethod($frame, 37, null, 0);
        initAdminReplThunk = new ModuleMethod($frame, 38, null, 0);
        initAdminThunk = new ModuleMethod($frame, 39, null, 0);
        this.admin$Click = new ModuleMethod($frame, 40, ADMIN_CLICK_SYMBOL, 0);
        initHA4ReplThunk = new ModuleMethod($frame, 41, null, 0);
        initHA4Thunk = new ModuleMethod($frame, 42, null, 0);
        initLabel6ReplThunk = new ModuleMethod($frame, 43, null, 0);
        initLabel6Thunk = new ModuleMethod($frame, 44, null, 0);
        initPaReplThunk = new ModuleMethod($frame, 45, null, 0);
        initPaThunk = new ModuleMethod($frame, 46, null, 0);
        this.pa$Click = new ModuleMethod($frame, 47, PA_CLICK_SYMBOL, 0);
        initHA5ReplThunk = new ModuleMethod($frame, 48, null, 0);
        initHA5Thunk = new ModuleMethod($frame, 49, null, 0);
        initLabel7ReplThunk = new ModuleMethod($frame, 50, null, 0);
        initLabel7Thunk = new ModuleMethod($frame, 51, null, 0);
        initHelplineReplThunk = new ModuleMethod($frame, 52, null, 0);
        initHelplineThunk = new ModuleMethod($frame, 53, null, 0);
        this.helpline$Click = new ModuleMethod($frame, 54, HELPLINE_CLICK_SYMBOL, 0);
        initBackToHomeReplThunk = new ModuleMethod($frame, 55, null, 0);
        initBackToHomeThunk = new ModuleMethod($frame, 56, null, 0);
        this.back_to_home$Click = new ModuleMethod($frame, 57, BACK_TO_HOME_CLICK_SYMBOL, 0);
        initPrincipal1ReplThunk = new ModuleMethod($frame, 58, null, 0);
        initPrincipal1Thunk = new ModuleMethod($frame, 59, null, 0);
        initCoo1ReplThunk = new ModuleMethod($frame, 60, null, 0);
        initCoo1Thunk = new ModuleMethod($frame, 61, null, 0);
        initAdmin1ReplThunk = new ModuleMethod($frame, 62, null, 0);
        initAdmin1Thunk = new ModuleMethod($frame, 63, null, 0);
        initPa1ReplThunk = new ModuleMethod($frame, 64, null, 0);
        initPa1Thunk = new ModuleMethod($frame, 65, null, 0);
        initHelpline1ReplThunk = new ModuleMethod($frame, 66, null, 0);
        initHelpline1Thunk = new ModuleMethod($frame, 67, null, 0);
    }

    /**
     * The one-argument form defaults to FALSE, so callers must test for Boolean.FALSE, not null.
     * The creation pass of $define is one such caller.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * Runnable entry point used by $define. It swaps in a VoidConsumer, runs the declarations,
     * then passes any captured Throwable and the original consumer to runCleanup.
     */
    @Override
    public void run() {
        CallContext $ctx = CallContext.getInstance();
        Consumer $result = $ctx.consumer;
        // Because run(CallContext) reads its consumer from this context, the REPL-path writeValues
        // calls go to the VoidConsumer whenever the declarations start here.
        $ctx.consumer = VoidConsumer.instance;
        Throwable th;
        try {
            run($ctx);
            th = null;
        } catch (Throwable e) {
            th = e;
        }
        ModuleBody.runCleanup($ctx, th, $result);
    }

    /**
     * Casts to an inferred unchecked type so that checked exceptions can leave methods that do not
     * declare them. It never returns; the RuntimeException return type only lets callers write
     * throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
