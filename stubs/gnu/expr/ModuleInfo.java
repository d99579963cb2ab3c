// Stand-in for Kawa's gnu.expr.ModuleInfo: records the instance of each module class.
package gnu.expr;

import java.util.Map;
import java.util.WeakHashMap;

public class ModuleInfo {
    private static final Map<Class<?>, Object> instances = new WeakHashMap<>();

    public static synchronized void register(Object module) {
        instances.put(module.getClass(), module);
    }
}
