// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure of a ModuleBody, named by its selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

import java.util.HashMap;

public class ModuleMethod extends Procedure {
    /** Match codes from this value up name the argument (1-based) in their low bits. */
    private static final int BAD_TYPE = 0xFFF40000;

    public final ModuleBody module;
    public final int selector;
    public final Object name;
    /** The fewest arguments in the low 12 bits, the most above them (-1: no limit). */
    private final int numArgs;
    private final HashMap<Object, Object> properties = new HashMap<>();

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.numArgs = numArgs;
    }

    public void setProperty(Object key, Object value) {
        properties.put(key, value);
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        int count = args.length, max = numArgs >> 12;
        if (count < (numArgs & 0xFFF) || (max >= 0 && count > max)) {
            throw new IllegalArgumentException("call to '" + name + "' has the wrong number of arguments (" + count + ")");
        }
        CallContext context = CallContext.getInstance();
        int code;
        switch (count) {
        case 0: code = module.match0(this, context); break;
        case 1: code = module.match1(this, args[0], context); break;
        case 2: code = module.match2(this, args[0], args[1], context); break;
        case 4: code = module.match4(this, args[0], args[1], args[2], args[3], context); break;
        default: code = module.matchN(this, args, context);
        }
        if (code < 0) {
            int argument = code - BAD_TYPE;
            if (argument < 1 || argument > count) {
                throw new IllegalArgumentException("no procedure with selector " + selector + " taking " + count + " arguments");
            }
            throw new WrongType(null, name, argument, args[argument - 1]);
        }
        switch (count) {
        case 0: return module.apply0(this);
        case 1: return module.apply1(this, args[0]);
        case 2: return module.apply2(this, args[0], args[1]);
        case 4: return module.apply4(this, args[0], args[1], args[2], args[3]);
        default: return module.applyN(this, args);
        }
    }
}
