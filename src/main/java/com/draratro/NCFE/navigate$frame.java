/*
 * Routes calls on the navigate form's ModuleMethod objects to Java code, choosing the code by each
 * method's selector number. Each matchN method checks the argument count and, for some selectors,
 * the argument types. It then either stores the arguments, the procedure and the count in the
 * CallContext and returns 0, or returns a negative status to reject the call. The matching applyN
 * method performs the call for the same selector. Instance selectors run on form$, which the
 * navigate constructor sets right after creating this frame; selectors 15, 17 and 19 to 22 call
 * static navigate methods. Any other selector falls through to ModuleBody.
 */
package com.draratro.NCFE;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class navigate$frame extends ModuleBody
{
  /**
   * The form whose instance methods this frame calls. The navigate constructor sets it before it
   * builds any ModuleMethod on this frame, so it is in place before any of those methods can be
   * invoked.
   */
  navigate form$;

  @Override
  public int match0(ModuleMethod paramModuleMethod, CallContext paramCallContext)
  {
    int status = 0;
    // Selectors 15 to 23 take no arguments and need no type checks, so each one is accepted as it
    // is. pc records the argument count: 0 here, and 1, 2 or 4 in the other matchN methods.
    switch (paramModuleMethod.selector)
    {
    case 15:
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      break;
    case 16:
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      break;
    case 17:
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      break;
    case 18:
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      break;
    case 19:
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      break;
    case 20:
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      break;
    case 21:
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      break;
    case 22:
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      break;
    case 23:
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      break;
    default:
      // Returns whatever ModuleBody decides for selectors this frame does not know.
      status = super.match0(paramModuleMethod, paramCallContext);
      break;
    }
    return status;
  }

  @Override
  public Object apply0(ModuleMethod paramModuleMethod)
    throws Throwable
  {
    // Stays Values.empty for selector 16, because $define returns void.
    Object result = Values.empty;
    switch (paramModuleMethod.selector)
    {
    // Selector 15 yields null. $define calls it once, as the value thunk for the *the-null-value*
    // global.
    case 15:
      result = navigate.nullValue();
      break;
    case 16:
      this.form$.$define();
      break;
    case 17:
      result = navigate.setFormProperties();
      break;
    case 18:
      result = this.form$.navigate$Initialize();
      break;
    // Selectors 19 to 22 are the component init thunks. The ForRepl variants go to
    // runtime.addComponentWithinRepl, and the others are stored by addToComponents and run from
    // $define.
    case 19:
      result = navigate.initWebViewerForRepl();
      break;
    case 20:
      result = navigate.initWebViewer();
      break;
    case 21:
      result = navigate.initBackToHomeForRepl();
      break;
    case 22:
      result = navigate.initBackToHome();
      break;
    case 23:
      // Selector 23 is the button's click handler. The Scheme side reaches it through the form
      // environment binding made in run.
      result = this.form$.back_to_home$Click();
      break;
    default:
      result = super.apply0(paramModuleMethod);
      break;
    }
    return result;
  }

  @Override
  public int match1(ModuleMethod paramModuleMethod, Object paramObject, CallContext paramCallContext)
  {
    // Rejection is the default. Only a known selector whose argument passes its check resets the
    // status to 0.
    int status = -786431;
    switch (paramModuleMethod.selector)
    {
    case 1:
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 1;
      status = 0;
      break;
    // Selectors 3 and 5 take a Symbol name, and any other argument leaves the rejection status in
    // place. match2 also accepts selector 3, so lookup-in-form-environment can be called with or
    // without an explicit default.
    case 3:
      if (paramObject instanceof Symbol) {
        paramCallContext.value1 = paramObject;
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 1;
        status = 0;
      }
      break;
    case 5:
      if (paramObject instanceof Symbol) {
        paramCallContext.value1 = paramObject;
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 1;
        status = 0;
      }
      break;
    // Selectors 10 to 12 accept any argument, null included, since their targets take a plain
    // Object.
    case 10:
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 1;
      status = 0;
      break;
    case 11:
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 1;
      status = 0;
      break;
    case 12:
      paramCallContext.value1 = paramObject;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 1;
      status = 0;
      break;
    default:
      status = super.match1(paramModuleMethod, paramObject, paramCallContext);
      break;
    }
    return status;
  }

  @Override
  public Object apply1(ModuleMethod paramModuleMethod, Object paramObject)
    throws Throwable
  {
    Object result = Values.empty;
    switch (paramModuleMethod.selector)
    {
    case 1:
      this.form$.androidLogForm(paramObject);
      break;
    // The cast is repeated because apply1 can be reached without going through match1. A failed
    // cast becomes a WrongType that names the Scheme procedure and argument position 1.
    case 3:
      {
        navigate localForm = this.form$;
        Symbol localSymbol;
        try
        {
          localSymbol = (Symbol)paramObject;
        }
        catch (ClassCastException localClassCastException)
        {
          throw new WrongType(localClassCastException, "lookup-in-form-environment", 1, paramObject);
        }
        // This is the one-argument lookup, so an unbound name yields Boolean.FALSE.
        result = localForm.lookupInFormEnvironment(localSymbol);
        break;
      }
    case 5:
      {
        navigate localForm = this.form$;
        Symbol localSymbol;
        try
        {
          localSymbol = (Symbol)paramObject;
        }
        catch (ClassCastException localClassCastException)
        {
          throw new WrongType(localClassCastException, "is-bound-in-form-environment", 1, paramObject);
        }
        // The boolean is boxed, because the Scheme caller expects an object result.
        result = localForm.isBoundInFormEnvironment(localSymbol) ? Boolean.TRUE : Boolean.FALSE;
        break;
      }
    // This call and the next two are void, so result stays Values.empty.
    case 10:
      this.form$.addToFormDoAfterCreation(paramObject);
      break;
    case 11:
      this.form$.sendError(paramObject);
      break;
    case 12:
      this.form$.processException(paramObject);
      break;
    default:
      result = super.apply1(paramModuleMethod, paramObject);
      break;
    }
    return result;
  }

  @Override
  public int match2(ModuleMethod paramModuleMethod, Object paramObject1, Object paramObject2, CallContext paramCallContext)
  {
    // Unlike match1, acceptance is the default here, and each type check sets the rejection status
    // itself before breaking out.
    int status = 0;
    switch (paramModuleMethod.selector)
    {
    // Selectors 2, 3 and 6 bind or look up by name, so they need a Symbol first argument. The
    // second argument may be any value, null included.
    case 2:
      if (!(paramObject1 instanceof Symbol)) {
        status = -786431;
        break;
      }
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 2;
      break;
    case 3:
      if (!(paramObject1 instanceof Symbol)) {
        status = -786431;
        break;
      }
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 2;
      break;
    case 6:
      if (!(paramObject1 instanceof Symbol)) {
        status = -786431;
        break;
      }
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 2;
      break;
    // Selectors 7, 9 and 14 accept any two arguments. lookupHandler converts its arguments to
    // strings itself, so no type check is needed here.
    case 7:
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 2;
      break;
    case 9:
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 2;
      break;
    case 14:
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 2;
      break;
    default:
      status = super.match2(paramModuleMethod, paramObject1, paramObject2, paramCallContext);
      break;
    }
    return status;
  }

  @Override
  public Object apply2(ModuleMethod paramModuleMethod, Object paramObject1, Object paramObject2)
    throws Throwable
  {
    Object result = Values.empty;
    switch (paramModuleMethod.selector)
    {
    case 2:
      {
        navigate localForm = this.form$;
        Symbol localSymbol;
        try
        {
          // Same cast-and-report pattern as apply1, with argument position 1 always naming the
          // Symbol.
          localSymbol = (Symbol)paramObject1;
        }
        catch (ClassCastException localClassCastException)
        {
          throw new WrongType(localClassCastException, "add-to-form-environment", 1, paramObject1);
        }
        localForm.addToFormEnvironment(localSymbol, paramObject2);
        break;
      }
    case 3:
      {
        navigate localForm = this.form$;
        Symbol localSymbol;
        try
        {
          localSymbol = (Symbol)paramObject1;
        }
        catch (ClassCastException localClassCastException)
        {
          throw new WrongType(localClassCastException, "lookup-in-form-environment", 1, paramObject1);
        }
        // In the two-argument form, the second argument is the value returned when the name is
        // unbound.
        result = localForm.lookupInFormEnvironment(localSymbol, paramObject2);
        break;
      }
    case 6:
      {
        navigate localForm = this.form$;
        Symbol localSymbol;
        try
        {
          localSymbol = (Symbol)paramObject1;
        }
        catch (ClassCastException localClassCastException)
        {
          throw new WrongType(localClassCastException, "add-to-global-var-environment", 1, paramObject1);
        }
        localForm.addToGlobalVarEnvironment(localSymbol, paramObject2);
        break;
      }
    case 7:
      // These calls prepend to the form's pending lists. They do no type checks, so bad entries
      // only fail later, when $define reads them.
      this.form$.addToEvents(paramObject1, paramObject2);
      break;
    case 9:
      this.form$.addToGlobalVars(paramObject1, paramObject2);
      break;
    case 14:
      // The result is the bound handler, or Boolean.FALSE when no handler is bound for that
      // component and event.
      result = this.form$.lookupHandler(paramObject1, paramObject2);
      break;
    default:
      result = super.apply2(paramModuleMethod, paramObject1, paramObject2);
      break;
    }
    return result;
  }

  @Override
  public int match4(ModuleMethod paramModuleMethod, Object paramObject1, Object paramObject2, Object paramObject3, Object paramObject4, CallContext paramCallContext)
  {
    int status = 0;
    switch (paramModuleMethod.selector)
    {
    // add-to-components takes any four values. $define later casts the container and component
    // names to Symbol when it creates the component.
    case 8:
      paramCallContext.value1 = paramObject1;
      paramCallContext.value2 = paramObject2;
      paramCallContext.value3 = paramObject3;
      paramCallContext.value4 = paramObject4;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 4;
      break;
    // Checks the four dispatchEvent arguments in order and stops at the first one that does not
    // match. The status is one higher for each later position; for example, a non-String event
    // name gives -786429. Values already checked stay in the context, but proc and pc are set only
    // when all four pass.
    case 13:
      if (!(paramObject1 instanceof Component)) {
        status = -786431;
        break;
      }
      paramCallContext.value1 = paramObject1;
      if (!(paramObject2 instanceof String)) {
        status = -786430;
        break;
      }
      paramCallContext.value2 = paramObject2;
      if (!(paramObject3 instanceof String)) {
        status = -786429;
        break;
      }
      paramCallContext.value3 = paramObject3;
      if (!(paramObject4 instanceof Object[])) {
        status = -786428;
        break;
      }
      paramCallContext.value4 = paramObject4;
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 4;
      break;
    default:
      status = super.match4(paramModuleMethod, paramObject1, paramObject2, paramObject3, paramObject4, paramCallContext);
      break;
    }
    return status;
  }

  @Override
  public Object apply4(ModuleMethod paramModuleMethod, Object paramObject1, Object paramObject2, Object paramObject3, Object paramObject4)
    throws Throwable
  {
    Object result = Values.empty;
    switch (paramModuleMethod.selector)
    {
    case 8:
      // Only prepends a descriptor. The component itself is created later by $define.
      this.form$.addToComponents(paramObject1, paramObject2, paramObject3, paramObject4);
      break;
    case 13:
      {
        // Each cast reports its own argument position, 1 to 4, so a WrongType shows which
        // dispatchEvent argument was wrong.
        navigate localForm = this.form$;
        Component localComponent;
        try
        {
          localComponent = (Component)paramObject1;
        }
        catch (ClassCastException localClassCastException)
        {
          throw new WrongType(localClassCastException, "dispatchEvent", 1, paramObject1);
        }
        String localComponentName;
        try
        {
          localComponentName = (String)paramObject2;
        }
        catch (ClassCastException localClassCastException)
        {
          throw new WrongType(localClassCastException, "dispatchEvent", 2, paramObject2);
        }
        String localEventName;
        try
        {
          localEventName = (String)paramObject3;
        }
        catch (ClassCastException localClassCastException)
        {
          throw new WrongType(localClassCastException, "dispatchEvent", 3, paramObject3);
        }
        Object[] localArgs;
        try
        {
          localArgs = (Object[])paramObject4;
        }
        catch (ClassCastException localClassCastException)
        {
          throw new WrongType(localClassCastException, "dispatchEvent", 4, paramObject4);
        }
        // Boxed to Boolean so that whether the event was handled reaches the Scheme caller as an
        // object.
        result = localForm.dispatchEvent(localComponent, localComponentName, localEventName, localArgs) ? Boolean.TRUE : Boolean.FALSE;
        break;
      }
    default:
      result = super.apply4(paramModuleMethod, paramObject1, paramObject2, paramObject3, paramObject4);
      break;
    }
    return result;
  }
}
