/*
 * Routes Kawa calls of the Educube ModuleMethods to real methods by selector number. Each applyN
 * method switches on method.selector to call an owner instance method or an Educube static helper,
 * and each matchN method checks a selector's arguments and stores them in the CallContext. The
 * selector numbers must agree with those given in the Educube constructor, and selectors not
 * listed fall through to ModuleBody.
 */
package com.draratro.NCFE;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

public class EducubeFrame extends ModuleBody {
   /**
    * Set by the Educube constructor right after this frame is created; selectors 1 to 14 and 16,
    * 18, 23, 26 and 29 call through it, while the other zero-argument selectors call Educube
    * statics and do not touch it.
    */
   Educube owner;

   @Override
   public Object apply0(ModuleMethod method) throws Throwable {
      Object result;
      // Zero-argument selectors: 15 is the null value thunk, 17 the form-property thunk, 19 to 22,
      // 24, 25, 27 and 28 the component property thunks, and 16, 18, 23, 26 and 29 call the owner.
      switch (method.selector) {
         case 15:
            result = Educube.returnNull();
            break;
         case 16:
            // $define returns void, so Values.empty is returned in its place.
            this.owner.$define();
            result = Values.empty;
            break;
         case 17:
            result = Educube.setFormProperties();
            break;
         case 18:
            result = this.owner.Educube$Initialize();
            break;
         case 19:
            result = Educube.configureWebViewerForRepl();
            break;
         case 20:
            result = Educube.configureWebViewer();
            break;
         case 21:
            result = Educube.configureBackHomeForRepl();
            break;
         case 22:
            result = Educube.configureBackHome();
            break;
         case 23:
            result = this.owner.back_to_home$Click();
            break;
         case 24:
            result = Educube.configureNextForRepl();
            break;
         case 25:
            result = Educube.configureNext();
            break;
         case 26:
            result = this.owner.next$Click();
            break;
         case 27:
            result = Educube.configurePreviousForRepl();
            break;
         case 28:
            result = Educube.configurePrevious();
            break;
         case 29:
            result = this.owner.previous$Click();
            break;
         default:
            // Any selector not listed above is left to ModuleBody.
            result = super.apply0(method);
      }

      return result;
   }

   @Override
   public int match0(ModuleMethod proc, CallContext context) {
      int status;
      // Each zero-argument selector matches unconditionally, as there is nothing to type-check:
      // proc is stored and pc set to 0, the number of stored values, just as pc is 1, 2 and 4 in
      // the other match methods.
      switch (proc.selector) {
         case 15:
            context.proc = proc;
            context.pc = 0;
            status = 0;
            break;
         case 16:
            context.proc = proc;
            context.pc = 0;
            status = 0;
            break;
         case 17:
            context.proc = proc;
            context.pc = 0;
            status = 0;
            break;
         case 18:
            context.proc = proc;
            context.pc = 0;
            status = 0;
            break;
         case 19:
            context.proc = proc;
            context.pc = 0;
            status = 0;
            break;
         case 20:
            context.proc = proc;
            context.pc = 0;
            status = 0;
            break;
         case 21:
            context.proc = proc;
            context.pc = 0;
            status = 0;
            break;
         case 22:
            context.proc = proc;
            context.pc = 0;
            status = 0;
            break;
         case 23:
            context.proc = proc;
            context.pc = 0;
            status = 0;
            break;
         case 24:
            context.proc = proc;
            context.pc = 0;
            status = 0;
            break;
         case 25:
            context.proc = proc;
            context.pc = 0;
            status = 0;
            break;
         case 26:
            context.proc = proc;
            context.pc = 0;
            status = 0;
            break;
         case 27:
            context.proc = proc;
            context.pc = 0;
            status = 0;
            break;
         case 28:
            context.proc = proc;
            context.pc = 0;
            status = 0;
            break;
         case 29:
            context.proc = proc;
            context.pc = 0;
            status = 0;
            break;
         default:
            status = super.match0(proc, context);
      }

      return status;
   }

   @Override
   public Object apply1(ModuleMethod method, Object arg) throws Throwable {
      Object result;
      // Selector 3 appears here and in apply2: with one argument, the owner's one-argument lookup
      // supplies #f as the default.
      switch (method.selector) {
         case 1:
            this.owner.androidLogForm(arg);
            // The owner's void methods return Values.empty in place of a result.
            result = Values.empty;
            break;
         case 3:
            result = this.owner.lookupInFormEnvironment((Symbol) arg);
            break;
         case 5:
            // The Java boolean is boxed to Boolean.TRUE or Boolean.FALSE, the values Scheme reads
            // as #t and #f.
            result = this.owner.isBoundInFormEnvironment((Symbol) arg) ? Boolean.TRUE : Boolean.FALSE;
            break;
         case 10:
            this.owner.addToFormDoAfterCreation(arg);
            result = Values.empty;
            break;
         case 11:
            this.owner.sendError(arg);
            result = Values.empty;
            break;
         case 12:
            this.owner.processException(arg);
            result = Values.empty;
            break;
         default:
            result = super.apply1(method, arg);
      }

      return result;
   }

   @Override
   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      int status;
      switch (proc.selector) {
         case 1:
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            status = 0;
            break;
         case 3:
            // Selectors 3 and 5 cast their argument to Symbol in apply1, so a non-Symbol gets a
            // negative status here instead of reaching the cast; selectors 1, 10, 11 and 12 accept
            // any value.
            if (value1 instanceof Symbol) {
               context.value1 = value1;
               context.proc = proc;
               context.pc = 1;
               status = 0;
            } else {
               // The same rejection status is used in match2 and for the first argument in match4.
               status = -786431;
            }
            break;
         case 5:
            if (value1 instanceof Symbol) {
               context.value1 = value1;
               context.proc = proc;
               context.pc = 1;
               status = 0;
            } else {
               status = -786431;
            }
            break;
         case 10:
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            status = 0;
            break;
         case 11:
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            status = 0;
            break;
         case 12:
            context.value1 = value1;
            context.proc = proc;
            context.pc = 1;
            status = 0;
            break;
         default:
            status = super.match1(proc, value1, context);
      }

      return status;
   }

   @Override
   public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
      Object result;
      // Selector 2 binds in the form environment and 6 in the global variable environment; 7 and 9
      // queue an event or a global variable, and 14 returns the handler lookup, #f when none is
      // bound.
      switch (method.selector) {
         case 2:
            this.owner.addToFormEnvironment((Symbol) arg1, arg2);
            result = Values.empty;
            break;
         case 3:
            result = this.owner.lookupInFormEnvironment((Symbol) arg1, arg2);
            break;
         case 6:
            this.owner.addToGlobalVarEnvironment((Symbol) arg1, arg2);
            result = Values.empty;
            break;
         case 7:
            this.owner.addToEvents(arg1, arg2);
            result = Values.empty;
            break;
         case 9:
            this.owner.addToGlobalVars(arg1, arg2);
            result = Values.empty;
            break;
         case 14:
            result = this.owner.lookupHandler(arg1, arg2);
            break;
         default:
            result = super.apply2(method, arg1, arg2);
      }

      return result;
   }

   @Override
   public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
      int status;
      switch (proc.selector) {
         case 2:
            // Only the first argument is checked: selectors 2, 3 and 6 cast it to Symbol in
            // apply2, while their second argument may be any value.
            if (value1 instanceof Symbol) {
               context.value1 = value1;
               context.value2 = value2;
               context.proc = proc;
               context.pc = 2;
               status = 0;
            } else {
               status = -786431;
            }
            break;
         case 3:
            if (value1 instanceof Symbol) {
               context.value1 = value1;
               context.value2 = value2;
               context.proc = proc;
               context.pc = 2;
               status = 0;
            } else {
               status = -786431;
            }
            break;
         case 6:
            if (value1 instanceof Symbol) {
               context.value1 = value1;
               context.value2 = value2;
               context.proc = proc;
               context.pc = 2;
               status = 0;
            } else {
               status = -786431;
            }
            break;
         // Selectors 7, 9 and 14 pass both arguments on unchecked, so they always match.
         case 7:
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            status = 0;
            break;
         case 9:
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            status = 0;
            break;
         case 14:
            context.value1 = value1;
            context.value2 = value2;
            context.proc = proc;
            context.pc = 2;
            status = 0;
            break;
         default:
            status = super.match2(proc, value1, value2, context);
      }

      return status;
   }

   @Override
   public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
      Object result;
      switch (method.selector) {
         case 8:
            // Queues a component descriptor for $define; the arguments are container, class name,
            // component symbol and property thunk.
            this.owner.addToComponents(arg1, arg2, arg3, arg4);
            result = Values.empty;
            break;
         case 13:
            // dispatchEvent returns true only when a handler ran without throwing; the result is
            // boxed to Boolean.TRUE or Boolean.FALSE.
            result = this.owner.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4) ? Boolean.TRUE : Boolean.FALSE;
            break;
         default:
            result = super.apply4(method, arg1, arg2, arg3, arg4);
      }

      return result;
   }

   @Override
   public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
      int status;
      switch (proc.selector) {
         // addToComponents takes any four values, so selector 8 always matches.
         case 8:
            context.value1 = value1;
            context.value2 = value2;
            context.value3 = value3;
            context.value4 = value4;
            context.proc = proc;
            context.pc = 4;
            status = 0;
            break;
         case 13:
            // The type checks follow the casts in apply4 (Component, String, String, Object[]).
            if (value1 instanceof Component) {
               context.value1 = value1;
               if (value2 instanceof String) {
                  context.value2 = value2;
                  if (value3 instanceof String) {
                     context.value3 = value3;
                     if (value4 instanceof Object[]) {
                        context.value4 = value4;
                        context.proc = proc;
                        context.pc = 4;
                        status = 0;
                     } else {
                        // Each argument position has its own negative status; the first argument's
                        // status equals the one used by match1 and match2.
                        status = -786428;
                     }
                  } else {
                     status = -786429;
                  }
               } else {
                  status = -786430;
               }
            } else {
               status = -786431;
            }
            break;
         default:
            // Selectors not listed are checked by ModuleBody.
            status = super.match4(proc, value1, value2, value3, value4, context);
      }

      return status;
   }
}
