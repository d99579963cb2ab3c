// Stand-in for Kawa's gnu.kawa.reflect.Invoke: Invoke.make constructs an object of a named class.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

public class Invoke {
    /** (make class-name args...): calls the class's public constructor that takes those arguments. */
    public static final Procedure make = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            // Only a class name is accepted here, found with Class.forName from the argument's
            // string form; Kawa's make also takes a class or type object as its first argument.
            Class<?> type = Class.forName(args[0].toString());
            Object[] rest = Arrays.copyOfRange(args, 1, args.length);
            for (Constructor<?> constructor : type.getConstructors()) {
                if (accepts(constructor.getParameterTypes(), rest)) {
                    try {
                        return constructor.newInstance(coerce(constructor.getParameterTypes(), rest));
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
            throw new IllegalArgumentException("no constructor of " + type.getName() + " takes " + Arrays.toString(rest));
        }
    };

    /** Whether each argument can be passed as the parameter of that type (numbers convert). */
    public static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < args.length; i++) {
            boolean number = args[i] instanceof Number && types[i].isPrimitive() && types[i] != boolean.class && types[i] != char.class;
            boolean bool = args[i] instanceof Boolean && types[i] == boolean.class;
            if (!number && !bool && !(args[i] == null ? !types[i].isPrimitive() : types[i].isInstance(args[i]))) {
                return false;
            }
        }
        return true;
    }

    /** The arguments, with each number converted to its parameter's primitive type. */
    public static Object[] coerce(Class<?>[] types, Object[] args) {
        Object[] coerced = args.clone();
        for (int i = 0; i < args.length; i++) {
            if (args[i] instanceof Number) {
                Number number = (Number) args[i];
                if (types[i] == int.class) {
                    coerced[i] = number.intValue();
                } else if (types[i] == long.class) {
                    coerced[i] = number.longValue();
                } else if (types[i] == float.class) {
                    coerced[i] = number.floatValue();
                } else if (types[i] == double.class) {
                    coerced[i] = number.doubleValue();
                }
            }
        }
        return coerced;
    }
}
