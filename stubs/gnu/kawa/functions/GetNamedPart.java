// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart: (object:name) gives a procedure that calls
// the object's public method of that name.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart {
    public static final Procedure getNamedPart = new Procedure() {
        @Override
        public Object applyN(Object[] part) {
            Object target = part[0];
            String name = part[1].toString();
            return new Procedure() {
                @Override
                public Object applyN(Object[] args) throws Throwable {
                    // The first fitting overload wins here; Kawa picks the most specific.
                    for (Method method : target.getClass().getMethods()) {
                        if (method.getName().equals(name) && Invoke.accepts(method.getParameterTypes(), args)) {
                            try {
                                return method.invoke(target, Invoke.coerce(method.getParameterTypes(), args));
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                    }
                    throw new NoSuchMethodException(target.getClass().getName() + "." + name + " for " + args.length + " arguments");
                }
            };
        }
    };
}
