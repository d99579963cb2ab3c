/*
 * Routes Kawa procedure calls for the contact form by a numeric selector, with one pair of methods
 * per argument count. Each matchN method checks the call's arguments, stores them and the
 * procedure in the CallContext, and returns 0, or returns a nonzero code when a typed argument has
 * the wrong class. Each applyN method then runs that selector's action. Actions on a form instance
 * go through the shared $main field, while the component init selectors call static methods of
 * contact. Any selector not listed falls back to the ModuleBody version of the same method.
 */
package com.draratro.NCFE;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Frame for contact
 **/
public class contact$frame extends ModuleBody
{
  /**
   * Form instance that every non-static case calls into, such as event dispatch, environment
   * lookups and click handlers. It is read in this class but never assigned here, so it must be
   * set before those selectors run, or the calls throw NullPointerException.
   */
  contact $main;

  /**
   * Runs one-argument selectors. Selectors 1, 10, 11 and 12 pass the argument through untyped and
   * return Values.empty as the call's result, while selectors 5 and 3 first cast it to Symbol.
   */
  public Object apply1(ModuleMethod method, Object arg) throws Throwable
  {
    switch (method.selector) {
    default:
      return super.apply1(method, arg);
    case 1:
      this.$main.androidLogForm(arg);
      return Values.empty;
    case 12:
      this.$main.processException(arg);
      return Values.empty;
    case 11:
      this.$main.sendError(arg);
      return Values.empty;
    case 5:
      contact boundForm = this.$main;
      Symbol boundSymbol;
      // A failed cast is rewrapped as a WrongType that names the Scheme procedure and argument
      // position 1, so direct apply1 calls that skip match1 still fail with a Kawa error. A null
      // argument passes the cast.
      try
      {
        boundSymbol = (Symbol)arg;
      }
      catch (ClassCastException castException1) {
        throw new WrongType(castException1, "is-bound-in-form-environment", 1, arg);
      }
      // The boolean answer is boxed into the shared Boolean constants because apply1 must return
      // an Object.
      return boundForm.isBoundInFormEnvironment(boundSymbol) ? Boolean.TRUE : Boolean.FALSE;
    case 10:
      this.$main.addToFormDoAfterCreation(arg);
      return Values.empty;
    case 3: 
      contact lookupForm = this.$main;
      Symbol lookupSymbol;
      try
      {
        lookupSymbol = (Symbol)arg;
      }
      catch (ClassCastException castException2) {
        throw new WrongType(castException2, "lookup-in-form-environment", 1, arg);
      }
      // Selector 3 with one argument passes only the symbol, and apply2 reuses selector 3 to pass
      // a second argument along with it.
      return lookupForm.lookupInFormEnvironment(lookupSymbol);
    }
  }

  /**
   * Accepts a one-argument call by storing the argument and the procedure in the context, setting
   * pc to 1 and returning 0. The untyped selectors accept anything, including null. Selectors 5
   * and 3 accept only a Symbol, and because instanceof is false for null, they reject null too,
   * returning -786431 without touching the context.
   */
  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    switch (method.selector) {
    default:
      return super.match1(method, arg, context);
    case 1:
      context.value1 = arg; context.proc = method; context.pc = 1; return 0;
    case 12:
      context.value1 = arg; context.proc = method; context.pc = 1; return 0;
    case 11:
      context.value1 = arg; context.proc = method; context.pc = 1; return 0;
    case 5:
      if ((arg instanceof Symbol)) { context.value1 = arg; context.proc = method; context.pc = 1; return 0; } return -786431;
    case 10:
      context.value1 = arg; context.proc = method; context.pc = 1; return 0;
    case 3:
    }
    // Selector 3 has an empty case and falls through to this shared Symbol check, the same test
    // that selector 5 makes inline.
    if ((arg instanceof Symbol)) { context.value1 = arg; context.proc = method; context.pc = 1; return 0; } return -786431;
  }

  /**
   * Runs two-argument selectors. For selectors 6, 3 and 2 only the first argument is cast to
   * Symbol, and the second is passed through as is. Selector 14 is the only case here that returns
   * the form's own result instead of Values.empty.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    throws Throwable
  {
    switch (method.selector) {
    default:
      return super.apply2(method, arg1, arg2);
    case 14:
      return this.$main.lookupHandler(arg1, arg2);
    case 9:
      this.$main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    case 7:
      this.$main.addToEvents(arg1, arg2);
      return Values.empty;
    case 6:
      contact globalForm = this.$main;
      Symbol globalSymbol;
      try
      {
        globalSymbol = (Symbol)arg1;
      }
      catch (ClassCastException castException1) {
        throw new WrongType(castException1, "add-to-global-var-environment", 1, arg1);
      }
      globalForm.addToGlobalVarEnvironment(globalSymbol, arg2);
      return Values.empty;
    case 3: 
      contact lookupForm = this.$main;
      Symbol lookupSymbol;
      try
      {
        lookupSymbol = (Symbol)arg1;
      }
      catch (ClassCastException castException2) {
        throw new WrongType(castException2, "lookup-in-form-environment", 1, arg1);
      }
      return lookupForm.lookupInFormEnvironment(lookupSymbol, arg2);
    case 2: 
    }
    // Only selector 2 reaches this block, by falling out of its empty case; every other selector
    // has already returned. The block adds the symbol and value pair to the form environment.
    contact envForm = this.$main;
    Symbol envSymbol;
    try
    {
      envSymbol = (Symbol)arg1;
    }
    catch (ClassCastException castException3) {
      throw new WrongType(castException3, "add-to-form-environment", 1, arg1);
    }
    envForm.addToFormEnvironment(envSymbol, arg2);
    return Values.empty;
  }

  /**
   * Uses the same acceptance rule as match1, with both arguments stored and pc set to 2. For
   * selectors 6, 3 and 2 only arg1 is type-checked, so an arg2 of any type, including null, is
   * accepted.
   */
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    switch (method.selector) {
    default:
      return super.match2(method, arg1, arg2, context);
    case 14:
      context.value1 = arg1; context.value2 = arg2; context.proc = method; context.pc = 2; return 0;
    case 9:
      context.value1 = arg1; context.value2 = arg2; context.proc = method; context.pc = 2; return 0;
    case 7:
      context.value1 = arg1; context.value2 = arg2; context.proc = method; context.pc = 2; return 0;
    case 6:
      if ((arg1 instanceof Symbol)) { context.value1 = arg1; context.value2 = arg2; context.proc = method; context.pc = 2; return 0; } return -786431;
    case 3:
      if ((arg1 instanceof Symbol)) { context.value1 = arg1; context.value2 = arg2; context.proc = method; context.pc = 2; return 0; } return -786431;
    case 2:
    }
    if ((arg1 instanceof Symbol)) { context.value1 = arg1; context.value2 = arg2; context.proc = method; context.pc = 2; return 0; } return -786431;
  }

  /**
   * Selector 8 forwards four untyped values to the form. Selector 13 falls through to the dispatch
   * block below.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    switch (method.selector) {
    default:
      return super.apply4(method, arg1, arg2, arg3, arg4);
    case 8:
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    case 13:
    }
    // The four casts run in argument order, so the first wrong argument is the one reported, with
    // its position as the WrongType index.
    contact eventForm = this.$main;
    Component component;
    try
    {
      component = (Component)arg1;
    }
    catch (ClassCastException castException1) {
      throw new WrongType(castException1, "dispatchEvent", 1, arg1);
    }
    String componentName;
    try
    {
      componentName = (String)arg2;
    }
    catch (ClassCastException castException2) {
      throw new WrongType(castException2, "dispatchEvent", 2, arg2);
    }
    String eventName;
    try
    {
      eventName = (String)arg3;
    }
    catch (ClassCastException castException3) {
      throw new WrongType(castException3, "dispatchEvent", 3, arg3);
    }
    Object[] eventArgs;
    try
    {
      eventArgs = (Object[])arg4;
    }
    catch (ClassCastException castException4) {
      throw new WrongType(castException4, "dispatchEvent", 4, arg4);
    }
    // Boxes dispatchEvent's boolean result into the shared Boolean constants for the Object
    // return.
    return eventForm.dispatchEvent(component, componentName, eventName, eventArgs) ? Boolean.TRUE : Boolean.FALSE;
  }

  /**
   * Checks the arguments one at a time and stores each into the context only after it passes. A
   * failure therefore leaves the earlier values set. The code returned rises by one per position:
   * for example, a bad arg3 returns -786429 after value1 and value2 have been filled.
   */
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    switch (method.selector) {
    default:
      return super.match4(method, arg1, arg2, arg3, arg4, context);
    case 8:
      context.value1 = arg1; context.value2 = arg2; context.value3 = arg3; context.value4 = arg4; context.proc = method; context.pc = 4; return 0;
    case 13:
    }
    if (!(arg1 instanceof Component)) return -786431;
    context.value1 = arg1; if (!(arg2 instanceof String)) return -786430;
    context.value2 = arg2; if (!(arg3 instanceof String)) return -786429;
    context.value3 = arg3; if (!(arg4 instanceof Object[])) return -786428;
    context.value4 = arg4; context.proc = method; context.pc = 4; return 0;
  }

  /**
   * Runs zero-argument methods. Most selectors call the static init methods, the click handlers
   * run on the bound form, and selector 16 runs $define.
   */
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector) {
    default:
      return super.apply0(method);
    case 67:
      return contact.initHelpline1();
    case 66:
      return contact.initHelpline1Repl();
    case 65:
      return contact.initPa1();
    case 64:
      return contact.initPa1Repl();
    case 63:
      return contact.initAdmin1();
    case 62:
      return contact.initAdmin1Repl();
    case 61:
      return contact.initCoo1();
    case 60:
      return contact.initCoo1Repl();
    case 59:
      return contact.initPrincipal1();
    case 58:
      return contact.initPrincipal1Repl();
    case 57:
      return this.$main.back_to_home$Click();
    case 56:
      return contact.initBackToHome();
    case 55:
      return contact.initBackToHomeRepl();
    case 54:
      return this.$main.helpline$Click();
    case 53:
      return contact.initHelpline();
    case 52:
      return contact.initHelplineRepl();
    case 51:
      return contact.initLabel7();
    case 50:
      return contact.initLabel7Repl();
    case 49:
      return contact.initHA5();
    case 48:
      return contact.initHA5Repl();
    case 47:
      return this.$main.pa$Click();
    case 46:
      return contact.initPa();
    case 45:
      return contact.initPaRepl();
    case 44:
      return contact.initLabel6();
    case 43:
      return contact.initLabel6Repl();
    case 42:
      return contact.initHA4();
    case 41:
      return contact.initHA4Repl();
    case 40:
      return this.$main.admin$Click();
    case 39:
      return contact.initAdmin();
    case 38:
      return contact.initAdminRepl();
    case 37:
      return contact.initLabel5();
    case 36:
      return contact.initLabel5Repl();
    case 35:
      return contact.initHA3();
    case 34:
      return contact.initHA3Repl();
    case 33:
      return this.$main.coo$Click();
    case 32:
      return contact.initCoo();
    case 31:
      return contact.initCooRepl();
    case 30:
      return contact.initLabel4();
    case 29:
      return contact.initLabel4Repl();
    case 28:
      return contact.initHA2();
    case 27:
      return contact.initHA2Repl();
    case 26:
      return this.$main.principal$Click();
    case 25:
      return contact.initPrincipal();
    case 24:
      return contact.initPrincipalRepl();
    case 23:
      return contact.initLabel3();
    case 22:
      return contact.initLabel3Repl();
    case 21:
      return contact.initHA1();
    case 20:
      return contact.initHA1Repl();
    case 19:
      return contact.initLabel2();
    case 18:
      return contact.initLabel2Repl();
    case 17:
      return contact.initScreen();
    // $define is the only zero-argument case that calls the form and then returns Values.empty
    // instead of a result from the form.
    case 16:
      this.$main.$define();
      return Values.empty;
    case 15:
    }
    // Selector 15 has an empty case and falls through to this static returnNull call.
    return contact.returnNull();
  }

  /**
   * Accepts every listed zero-argument selector unconditionally, since there are no arguments to
   * check. It only records the procedure, sets pc to 0 and returns 0. Selector 15 reaches the same
   * three statements after the switch.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector) {
    default:
      return super.match0(method, context);
    case 67:
      context.proc = method; context.pc = 0; return 0;
    case 66:
      context.proc = method; context.pc = 0; return 0;
    case 65:
      context.proc = method; context.pc = 0; return 0;
    case 64:
      context.proc = method; context.pc = 0; return 0;
    case 63:
      context.proc = method; context.pc = 0; return 0;
    case 62:
      context.proc = method; context.pc = 0; return 0;
    case 61:
      context.proc = method; context.pc = 0; return 0;
    case 60:
      context.proc = method; context.pc = 0; return 0;
    case 59:
      context.proc = method; context.pc = 0; return 0;
    case 58:
      context.proc = method; context.pc = 0; return 0;
    case 57:
      context.proc = method; context.pc = 0; return 0;
    case 56:
      context.proc = method; context.pc = 0; return 0;
    case 55:
      context.proc = method; context.pc = 0; return 0;
    case 54:
      context.proc = method; context.pc = 0; return 0;
    case 53:
      context.proc = method; context.pc = 0; return 0;
    case 52:
      context.proc = method; context.pc = 0; return 0;
    case 51:
      context.proc = method; context.pc = 0; return 0;
    case 50:
      context.proc = method; context.pc = 0; return 0;
    case 49:
      context.proc = method; context.pc = 0; return 0;
    case 48:
      context.proc = method; context.pc = 0; return 0;
    case 47:
      context.proc = method; context.pc = 0; return 0;
    case 46:
      context.proc = method; context.pc = 0; return 0;
    case 45:
      context.proc = method; context.pc = 0; return 0;
    case 44:
      context.proc = method; context.pc = 0; return 0;
    case 43:
      context.proc = method; context.pc = 0; return 0;
    case 42:
      context.proc = method; context.pc = 0; return 0;
    case 41:
      context.proc = method; context.pc = 0; return 0;
    case 40:
      context.proc = method; context.pc = 0; return 0;
    case 39:
      context.proc = method; context.pc = 0; return 0;
    case 38:
      context.proc = method; context.pc = 0; return 0;
    case 37:
      context.proc = method; context.pc = 0; return 0;
    case 36:
      context.proc = method; context.pc = 0; return 0;
    case 35:
      context.proc = method; context.pc = 0; return 0;
    case 34:
      context.proc = method; context.pc = 0; return 0;
    case 33:
      context.proc = method; context.pc = 0; return 0;
    case 32:
      context.proc = method; context.pc = 0; return 0;
    case 31:
      context.proc = method; context.pc = 0; return 0;
    case 30:
      context.proc = method; context.pc = 0; return 0;
    case 29:
      context.proc = method; context.pc = 0; return 0;
    case 28:
      context.proc = method; context.pc = 0; return 0;
    case 27:
      context.proc = method; context.pc = 0; return 0;
    case 26:
      context.proc = method; context.pc = 0; return 0;
    case 25:
      context.proc = method; context.pc = 0; return 0;
    case 24:
      context.proc = method; context.pc = 0; return 0;
    case 23:
      context.proc = method; context.pc = 0; return 0;
    case 22:
      context.proc = method; context.pc = 0; return 0;
    case 21:
      context.proc = method; context.pc = 0; return 0;
    case 20:
      context.proc = method; context.pc = 0; return 0;
    case 19:
      context.proc = method; context.pc = 0; return 0;
    case 18:
      context.proc = method; context.pc = 0; return 0;
    case 17:
      context.proc = method; context.pc = 0; return 0;
    case 16:
      context.proc = method; context.pc = 0; return 0;
    case 15:
    }
    context.proc = method; context.pc = 0; return 0;
  }
}
