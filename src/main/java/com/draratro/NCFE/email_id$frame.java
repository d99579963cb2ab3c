/*
 * Routes calls made through the Kawa procedure protocol to methods on one email_id form instance,
 * selected by each ModuleMethod's integer selector. A caller first asks a matchN method whether a
 * selector accepts N arguments. On success, that method stores the arguments in the CallContext,
 * sets proc to the method and pc to the argument count, and returns 0. The matching applyN method
 * then casts the arguments and calls either a static email_id.lambda method or a method on the
 * shared $main form. Selectors this class does not handle, or handles only for another argument
 * count, go to the ModuleBody superclass.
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
 * Every matchN and applyN method switches on method.selector, so a selector's behaviour depends on
 * how many arguments the call has: selector 3, for example, is handled with one or two arguments,
 * while selector 5 is handled only with one.
 */
public class email_id$frame extends ModuleBody
{
  /**
   * This is the form that instance-bound selectors forward to: 16 and 76 with no arguments, and
   * every handled case in apply1, apply2 and apply4. It must be assigned before any of those run.
   * Selectors 17 to 75 and 15 call static email_id methods and do not read it.
   */
  email_id $main;
  
  /**
   * Accepts every selector from 15 to 76 with no type checks, since a zero-argument call has
   * nothing to check. It records the method and sets pc to 0 so that apply0 is the method run
   * next.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    // In Java the default label can appear anywhere in a switch, so the case labels listed after
    // it still match their selectors; only selectors outside 15 to 76 reach super.match0.
    default: 
      return super.match0(method, context);
    case 15: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 16: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 17: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 18: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 19: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 20: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 21: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 22: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 23: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 24: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 25: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 26: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 27: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 28: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 29: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 30: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 31: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 32: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 33: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 34: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 35: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 36: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 37: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 38: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 39: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 40: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 41: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 42: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 43: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 44: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 45: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 46: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 47: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 48: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 49: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 50: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 51: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 52: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 53: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 54: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 55: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 56: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 57: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 58: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 59: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 60: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 61: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 62: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 63: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 64: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 65: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 66: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 67: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 68: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 69: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 70: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 71: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 72: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 73: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 74: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 75: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 76: 
      context.proc = method;
      context.pc = 0;
      return 0;
    }
  }
  
  /**
   * Runs a zero-argument selector that match0 has accepted. The cases form a fixed offset table:
   * selector 17 calls lambda3, 18 calls lambda4, and so on up to selector 75, which calls
   * lambda61. Each result is returned unchanged.
   */
  public Object apply0(ModuleMethod method) throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply0(method);
    // Selector 15 breaks the offset pattern because it maps to lambda2, and selector 16 sits
    // between it and lambda3.
    case 15: 
      return email_id.lambda2();
    case 16: 
      // $define returns nothing here, so Values.empty is returned to give the caller a value that
      // stands for no result.
      this.$main.$define();
      return Values.empty;
    case 17: 
      return email_id.lambda3();
    case 18: 
      return email_id.lambda4();
    case 19: 
      return email_id.lambda5();
    case 20: 
      return email_id.lambda6();
    case 21: 
      return email_id.lambda7();
    case 22: 
      return email_id.lambda8();
    case 23: 
      return email_id.lambda9();
    case 24: 
      return email_id.lambda10();
    case 25: 
      return email_id.lambda11();
    case 26: 
      return email_id.lambda12();
    case 27: 
      return email_id.lambda13();
    case 28: 
      return email_id.lambda14();
    case 29: 
      return email_id.lambda15();
    case 30: 
      return email_id.lambda16();
    case 31: 
      return email_id.lambda17();
    case 32: 
      return email_id.lambda18();
    case 33: 
      return email_id.lambda19();
    case 34: 
      return email_id.lambda20();
    case 35: 
      return email_id.lambda21();
    case 36: 
      return email_id.lambda22();
    case 37: 
      return email_id.lambda23();
    case 38: 
      return email_id.lambda24();
    case 39: 
      return email_id.lambda25();
    case 40: 
      return email_id.lambda26();
    case 41: 
      return email_id.lambda27();
    case 42: 
      return email_id.lambda28();
    case 43: 
      return email_id.lambda29();
    case 44: 
      return email_id.lambda30();
    case 45: 
      return email_id.lambda31();
    case 46: 
      return email_id.lambda32();
    case 47: 
      return email_id.lambda33();
    case 48: 
      return email_id.lambda34();
    case 49: 
      return email_id.lambda35();
    case 50: 
      return email_id.lambda36();
    case 51: 
      return email_id.lambda37();
    case 52: 
      return email_id.lambda38();
    case 53: 
      return email_id.lambda39();
    case 54: 
      return email_id.lambda40();
    case 55: 
      return email_id.lambda41();
    case 56: 
      return email_id.lambda42();
    case 57: 
      return email_id.lambda43();
    case 58: 
      return email_id.lambda44();
    case 59: 
      return email_id.lambda45();
    case 60: 
      return email_id.lambda46();
    case 61: 
      return email_id.lambda47();
    case 62: 
      return email_id.lambda48();
    case 63: 
      return email_id.lambda49();
    case 64: 
      return email_id.lambda50();
    case 65: 
      return email_id.lambda51();
    case 66: 
      return email_id.lambda52();
    case 67: 
      return email_id.lambda53();
    case 68: 
      return email_id.lambda54();
    case 69: 
      return email_id.lambda55();
    case 70: 
      return email_id.lambda56();
    case 71: 
      return email_id.lambda57();
    case 72: 
      return email_id.lambda58();
    case 73: 
      return email_id.lambda59();
    case 74: 
      return email_id.lambda60();
    case 75: 
      return email_id.lambda61();
    case 76: 
      // This is the only zero-argument selector that calls an instance method on the form other
      // than $define, and it returns that handler's result.
      return this.$main.Floating_Action_Button1$Click();
    }
  }
  
  /**
   * Checks one-argument calls. Selectors 1, 10, 11 and 12 accept any object. Selectors 3 and 5
   * accept only a Symbol. The labels 2, 4 and 6 through 9 are grouped with default, so
   * super.match1 handles them.
   */
  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    switch (method.selector)
    {
    // These labels are listed only to send them to the superclass; removing them would not change
    // behaviour, because default already catches them.
    case 2: 
    case 4: 
    case 6: 
    case 7: 
    case 8: 
    case 9: 
    default: 
      return super.match1(method, arg, context);
    case 1: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 3: 
      // If a String is passed to selector 3, the check fails and the method returns a nonzero code
      // without storing the argument or setting proc.
      if ((arg instanceof Symbol))
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      // A nonzero return means no match. This value is the code the file uses for a bad first
      // argument; match4 uses codes that rise by one for each later argument position.
      return -786431;
    case 5: 
      if ((arg instanceof Symbol))
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 10: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 11: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 12: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    }
  }
  
  /**
   * Checks two-argument calls. Selectors 2, 3 and 6 require the first argument to be a Symbol and
   * accept any second argument. Selectors 7, 9 and 14 accept any pair.
   */
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    switch (method.selector)
    {
    case 3: 
      if ((arg1 instanceof Symbol))
      {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 6: 
      if ((arg1 instanceof Symbol))
      {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 2: 
      if ((arg1 instanceof Symbol))
      {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    // Selectors 8 and 10 to 13 have no two-argument form here, so they are passed to the
    // superclass.
    case 8: 
    case 10: 
    case 11: 
    case 12: 
    case 13: 
    default: 
      return super.match2(method, arg1, arg2, context);
    case 7: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 9: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 14: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    }
  }
  
  /**
   * Checks four-argument calls. Selector 8 accepts any four objects. Selector 13 requires a
   * Component, a String, a String and an Object array, in that order.
   */
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    switch (method.selector)
    {
    case 8: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    // Selectors 9 to 12 take one or two arguments in this class, so a four-argument call to them
    // goes to the superclass.
    case 9: case 10: case 11: case 12: default: 
      return super.match4(method, arg1, arg2, arg3, arg4, context);
    case 13: 
      // The checks run in argument order and each value is stored before the next one is checked.
      // For example, a Component, then a String, then an Integer returns -786429, the
      // third-position code. In that case value1 and value2 are already written, but proc and pc
      // are left unchanged.
      if (!(arg1 instanceof Component)) {
        return -786431;
      }
      context.value1 = arg1;
      if (!(arg2 instanceof String)) {
        return -786430;
      }
      context.value2 = arg2;
      if (!(arg3 instanceof String)) {
        return -786429;
      }
      context.value3 = arg3;
      if (!(arg4 instanceof Object[])) {
        return -786428;
      }
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    }
  }
  
  /**
   * Runs a one-argument selector. For selectors that take a Symbol, the argument is cast again
   * even though match1 already checked it, so a direct call with the wrong type still fails with a
   * WrongType error rather than a raw ClassCastException.
   */
  public Object apply1(ModuleMethod method, Object arg) throws Throwable
  {
    Symbol symbol;
    switch (method.selector)
    {
    default: 
      return super.apply1(method, arg);
    case 1: 
      this.$main.androidLogForm(arg);
      return Values.empty;
    case 3: 
      email_id form1 = this.$main;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e1)
      {
        // WrongType records the procedure name and the 1-based argument position; here it is
        // position 1 of the one-argument lookup.
        throw new WrongType(e1, "lookup-in-form-environment", 1, arg);
      }
      return form1.lookupInFormEnvironment(symbol);
    case 5: 
      email_id form2 = this.$main;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e2)
      {
        throw new WrongType(e2, "is-bound-in-form-environment", 1, arg);
      }
      // The boolean result is boxed into the shared Boolean.TRUE or Boolean.FALSE constant,
      // because the apply methods return Object.
      return form2.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
    case 10: 
      // Selectors 1, 10, 11 and 12 only have side effects on the form, so each returns
      // Values.empty.
      this.$main.addToFormDoAfterCreation(arg);
      return Values.empty;
    case 11: 
      this.$main.sendError(arg);
      return Values.empty;
    case 12: 
      this.$main.processException(arg);
      return Values.empty;
    }
  }
  
  /**
   * Runs a two-argument selector. The cases mirror match2: a Symbol cast for 2, 3 and 6, and
   * direct forwarding for 7, 9 and 14.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    Symbol symbol;
    switch (method.selector)
    {
    // Selector 5 is handled only in its one-argument form and selector 4 is never handled here, so
    // a two-argument call to either goes to the superclass.
    case 4: case 5: default: 
      return super.apply2(method, arg1, arg2);
    case 2: 
      email_id form1 = this.$main;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e1)
      {
        throw new WrongType(e1, "add-to-form-environment", 1, arg1);
      }
      form1.addToFormEnvironment(symbol, arg2);
      return Values.empty;
    case 3: 
      email_id form2 = this.$main;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e2)
      {
        throw new WrongType(e2, "lookup-in-form-environment", 1, arg1);
      }
      // Selector 3 has a one-argument form in apply1 and this two-argument form, which passes arg2
      // through as the second argument of the lookup.
      return form2.lookupInFormEnvironment(symbol, arg2);
    case 6: 
      email_id form3 = this.$main;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e3)
      {
        throw new WrongType(e3, "add-to-global-var-environment", 1, arg1);
      }
      form3.addToGlobalVarEnvironment(symbol, arg2);
      return Values.empty;
    case 7: 
      this.$main.addToEvents(arg1, arg2);
      return Values.empty;
    case 9: 
      this.$main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    case 14: 
      // Unlike the other two-argument cases, this one returns the form's result instead of
      // Values.empty.
      return this.$main.lookupHandler(arg1, arg2);
    }
  }
  
  /**
   * Runs a four-argument selector. Selector 8 passes its arguments straight to addToComponents.
   * Selector 13 casts each argument before calling dispatchEvent.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply4(method, arg1, arg2, arg3, arg4);
    case 8: 
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    case 13: 
      // Each argument has its own try block, so the WrongType error names the exact position, from
      // 1 to 4, of the first argument that fails its cast.
      email_id form = this.$main;
      Component component;
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException e1)
      {
        throw new WrongType(e1, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try
      {
        componentName = (String)arg2;
      }
      catch (ClassCastException e2)
      {
        throw new WrongType(e2, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try
      {
        eventName = (String)arg3;
      }
      catch (ClassCastException e3)
      {
        throw new WrongType(e3, "dispatchEvent", 3, arg3);
      }
      Object[] args;
      try
      {
        args = (Object[])arg4;
      }
      catch (ClassCastException e4)
      {
        throw new WrongType(e4, "dispatchEvent", 4, arg4);
      }
      // dispatchEvent returns a boolean, which is converted to a Boolean constant so callers
      // receive an object.
      return form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
    }
  }
}
