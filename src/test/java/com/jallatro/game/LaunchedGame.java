/*
 * Base class for the Robolectric tests. Before each test it starts a loopback HTTP account server
 * and resets static state. A test can then launch AppActivity for a named channel; launch writes
 * othersdkname and accountserver into the "user_info" preferences first. Robolectric only records
 * services that the app starts, so tests run each report through MyRemoteService one at a time
 * with runStartedService. Tests then read what Lua would receive from
 * Cocos2dxLuaJavaBridge.received through lua().
 */
package com.jallatro.game;

import static org.robolectric.Shadows.shadowOf;

import accountserver.AccountServer;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.game.sdk.HuosdkManager;
import com.samsung.sdk.main.IAppPay;
import com.sun.net.httpserver.HttpServer;

import fly.fish.aidl.MyRemoteService;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.lua.AppActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * Launches AppActivity as Android would, with the account server stand-in running, and plays Lua's
 * part: the Lua functions are the numbers below.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class LaunchedGame {
	/**
	 * These are the handler numbers passed to SDKManager; any int works, and StartTest also uses
	 * 7.
	 */
	static final int INIT = 1, LOGIN = 2, LOGOUT = 3, SWITCH = 4, EXIT = 5, PAY = 6;
	static final String[] CHANNELS = {"ShouYouSDK", "Samsung4SDK"};

	HttpServer server;
	ActivityController<AppActivity> controller;

	@Before
	public void startAccountServer() throws Exception {
		server = AccountServer.start();
		// Every test begins from fresh static state, before any launch.
		newProcess();
	}

	@After
	public void stopAccountServer() {
		// The 0 means open exchanges are not waited for.
		server.stop(0);
	}

	/**
	 * The state of a new process.
	 */
	static void newProcess() {
		// Static singletons outlive a test in the same JVM, so they are cleared by reflection and
		// the next getInstance builds a new one.
		ReflectionHelpers.setStaticField(SDKManager.class, "instance", null);
		ReflectionHelpers.setStaticField(HuosdkManager.class, "instance", null);
		// Unless a test changes them, an IAppPay login answers "success" and a payment stays
		// unpaid.
		IAppPay.login = "success";
		IAppPay.paid = false;
		Cocos2dxLuaJavaBridge.received.clear();
	}

	AppActivity launch(String channel) {
		RuntimeEnvironment.getApplication().getSharedPreferences("user_info", Context.MODE_PRIVATE).edit()
				.putString("othersdkname", channel).putString("accountserver", AccountServer.url(server)).commit();
		// setup() runs create, start, postCreate, resume and visible, so every forwarding step of
		// AppActivity runs.
		controller = Robolectric.buildActivity(AppActivity.class).setup();
		// This runs tasks posted to the main looper, such as OutFace.init's answer.
		shadowOf(Looper.getMainLooper()).idle();
		return controller.get();
	}

	/**
	 * Runs MyRemoteService with the next intent that the app started, as Android would.
	 */
	static Intent runStartedService() {
		// This takes the oldest started intent not yet taken, and gives null when none is left.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		// onStartCommand gets flags 0 and startId 1; a gamelogin check then goes on in its own
		// thread.
		Robolectric.buildService(MyRemoteService.class, intent).create().startCommand(0, 1);
		return intent;
	}

	/**
	 * What the Lua function was last sent since the last look, waiting a while for work on other
	 * threads.
	 */
	static String lua(int function) throws InterruptedException {
		// Up to 500 rounds of 10 ms, about 5 seconds, are allowed for the account check thread; if
		// nothing arrives, the result is null.
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			// remove means each result is seen only once, and only the newest message is returned.
			List<String> sent = Cocos2dxLuaJavaBridge.received.remove(function);
			if (sent != null) {
				return sent.get(sent.size() - 1);
			}
			Thread.sleep(10);
		}
		return null;
	}
}
