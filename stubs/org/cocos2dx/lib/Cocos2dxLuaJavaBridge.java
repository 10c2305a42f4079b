// Stand-in for the cocos2d-x Lua bridge. There is no Lua VM: it counts the references to each Lua
// function and keeps what each one was sent, so that a run can print it.
package org.cocos2dx.lib;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Cocos2dxLuaJavaBridge {

	public static final Map<Integer, Integer> references = new HashMap<>();
	public static final Map<Integer, List<String>> received = new HashMap<>();

	public static void retainLuaFunction(int luaFunctionId) {
		references.merge(luaFunctionId, 1, Integer::sum);
	}

	public static void releaseLuaFunction(int luaFunctionId) {
		references.merge(luaFunctionId, -1, Integer::sum);
	}

	/**
	 * Only stores the value; cocos2d-x calls the Lua function natively.
	 */
	public static void callLuaFunctionWithString(int luaFunctionId, String value) {
		received.computeIfAbsent(luaFunctionId, id -> new ArrayList<>()).add(value);
	}
}
