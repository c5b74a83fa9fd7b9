package org.evvotro.portlet.edai;

import java.lang.reflect.Proxy;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Interface stand-ins for unit tests: getX() answers the value given for
 * "x" (a Function gets the call's arguments), setX(v) stores it; any other
 * call answers "", 0, false, new Date(0) or null.
 */
public class Stub {

	public static <T> T of(Class<T> type, Object... nameValues) {
		Map<String, Object> values = new HashMap<String, Object>();

		for (int i = 0; i < nameValues.length; i += 2) {
			values.put((String)nameValues[i], nameValues[i + 1]);
		}

		return type.cast(Proxy.newProxyInstance(
			Stub.class.getClassLoader(), new Class<?>[] {type},
			(proxy, method, args) -> {
				String name = method.getName();

				if (name.equals("toString")) {
					return type.getSimpleName() + values;
				}
				else if (name.equals("equals")) {
					return proxy == args[0];
				}
				else if (name.equals("hashCode")) {
					return System.identityHashCode(proxy);
				}

				String key = name.replaceFirst("^(get|set|is)", "");

				key = key.isEmpty() ? name :
					Character.toLowerCase(key.charAt(0)) + key.substring(1);

				if (name.startsWith("set") && (args != null) &&
					(args.length == 1)) {

					values.put(key, args[0]);

					return null;
				}

				Object value = values.get(key);

				if (value instanceof Function) {
					return ((Function<Object[], Object>)value).apply(args);
				}

				if (value != null) {
					return value;
				}

				Class<?> r = method.getReturnType();

				if (r == String.class) {
					return "";
				}
				else if (r == Date.class) {
					return new Date(0);
				}
				else if (r == boolean.class) {
					return false;
				}
				else if (r == int.class) {
					return 0;
				}
				else if (r == long.class) {
					return 0L;
				}
				else if (r == double.class) {
					return 0D;
				}

				return null;
			}));
	}

}
