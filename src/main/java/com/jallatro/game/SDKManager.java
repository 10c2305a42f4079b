/*
 * Connects the Cocos2d-x Lua game to the OutFace login and payment SDK. init stores the activity,
 * starts the SDK and registers callbacks; these turn SDK status strings into onInitResult,
 * onLoginResult, onLogoutResult and onPayResult calls. Each of those builds a JSON string with
 * result, message and trace keys and passes it to the Lua function stored by the matching
 * set...Handler method. Lua-facing calls (initSDK, login, logout, pay, exit, setGameRoleInfo) run
 * SDK work and dialogs on the UI thread, while Lua callbacks run on the GL thread. All state lives
 * in one singleton, and init must run first because every other method uses mActivity.
 */
package com.jallatro.game;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.OutFace;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.lua.AppActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class SDKManager {
	private static SDKManager instance = null;
	/**
	 * Each m...Handler field holds a Lua function id from Cocos2dxLuaJavaBridge; 0 means none is
	 * registered, and each result method checks for 0 before calling into Lua.
	 */
	private int mInitHandler = 0;
	private int mLoginHandler = 0;
	private int mLogoutHandler = 0;
    private int mSwitchAccountHandler = 0;
	private int mExitHandler = 0;
	private int mPayHandler = 0;
	
	/**
	 * Only the SDK init callback sets this, and only to "success"; mInitMessage and mInitTrace
	 * stay empty, and initSDK replays all three to a handler registered after the result came in.
	 */
	private String mInitResult = "";
	private String mInitMessage = "";
	private String mInitTrace = "";
	
	private String mOppoSource = "";
	private String mUserName = "";
	
	private boolean mIsIniting = false;
	private boolean mIsLogined = false;
	private boolean mIsLogouted = false;
	/**
	 * Holds the info JSON string from the last onLoginResult call whose result was "success".
	 */
	private String mLastLoginedInfo = "";

	private boolean mChangePayment = false;
	private String mLoginUID  =  "";
    private final int IAP_RQ_CODE 	= 99;
	/**
	 * Role level from the previous setGameRoleInfo call; 0 means none yet, which keeps the first
	 * report from counting as a level change.
	 */
	private int mLastLevel 		= 0;
	/**
	 * First the raw role JSON from Lua, then the converted SDK form; when not empty it is sent
	 * again with outInGame after the SDK reports a logout.
	 */
	private String mLastRoleInfo = "";
	/**
	 * Set by the outInitLaunch callback; exit uses it to choose between the SDK's own quit flow
	 * and a local dialog.
	 */
	private boolean mHasExitBox = false;
	
	private final static int CODE_FOR_WRITE_PERMISSION = 777;
	
	private AppActivity mActivity = null;
	
	/**
	 * Creates the instance on the first call and returns that same instance afterwards.
	 */
	public static SDKManager getInstance() {
		if (instance == null) {
			instance = new SDKManager();
		}
		return instance;
	}

	/**
	 * The login JSON's cid ends in "_" plus this value, so "XM" gives a "_XM" suffix; an empty
	 * name would give no suffix.
	 */
	public String getChannelName(){
		return "XM";
	}

	//在java 首先调用  
	public void init(AppActivity activity) {
		mActivity = activity;
		OutFace.getInstance(mActivity).setDebug(false);
		
		OutFace.getInstance(mActivity).outInitLaunch(mActivity, true, new CallBackListener(){

			@Override
			public void callback(int resultCode, boolean isHasExitBox) {
				mHasExitBox = isHasExitBox;
				if (resultCode == 0) {
					//初始化SDK
					OutFace.getInstance(mActivity).init("YOUR_PARTNER_ID", "YOUR_APP_ID" , "YOUR_APP_KEY", "rysk");
				}
			}
			
		});
		OutFace.getInstance(mActivity).callBack(new OutFace.FlyFishSDK() {
			@Override
			public void initback(String status) throws RemoteException {
				System.out.println("initback ----> " + status);
				// Status "0" is success and any other status is reported as "fail"; only success
				// is kept in mInitResult for initSDK to replay.
				if ("0".equals(status)) {
					mInitResult = "success";
					SDKManager.getInstance().onInitResult("success", "", "");
				} else {
					SDKManager.getInstance().onInitResult("fail", "", "");
				}
			}
			@Override
			public void loginback(String sessionid, String accountid, String status, String customstring) throws RemoteException {
				System.out.println("loginback ----> " + accountid + " = " + status + " = " + customstring);
				if ("0".equals(status)) {// 表示登录成功
					JSONObject jsonObj = new JSONObject();
					
					// accountid fills both uid and username, sessionid becomes the token, and cid
					// is the fixed prefix plus the channel suffix, for example ending in "_XM".
					String cname = getInstance().getChannelName();
					String strDot = (cname.equals(""))? "": "_"+cname;
					try {
						jsonObj.put("uid", accountid);
						jsonObj.put("username", accountid);
						jsonObj.put("token", sessionid);
						jsonObj.put("cid", "Zhishang" + strDot);
						jsonObj.put("channelName", "Zhishang");
					} catch(JSONException e) {
						e.printStackTrace();
					}
					SDKManager.getInstance().onLoginResult("success", "", "", jsonObj.toString());
					
				} else if ("2".equals(status)) {// 退出
					// The Lua logout handler is notified first, then the login flag is cleared and
					// any stored role info is reported to the SDK again.
					SDKManager.getInstance().onLogoutResult("success", "", "");
					mIsLogined = false;
					if (!mLastRoleInfo.equals("")) {
						OutFace.getInstance(mActivity).outInGame(mLastRoleInfo);
					}					
				} else {
					// Any status other than "0" or "2" is a failed login with empty info, so
					// onLoginResult adds no info key.
					SDKManager.getInstance().onLoginResult("fail", "", "", "");
				}
			}
			@Override
			public void payback(String msg, String status, String sum, String chargetype, String customorderid, String custominfo) throws RemoteException {
				// Only status "0" counts as paid; the amount, order ids and other arguments are
				// not passed on, so Lua gets empty message, trace and info.
				SDKManager.getInstance().onPayResult("0".equals(status) ? "success" : "fail", "", "", "");
			}
			@Override
			public void queryback(String arg0, String arg1, String arg2, String arg3) throws RemoteException {
			}
		}, "YOUR_APP_KEY");
		
		OutFace.getInstance(mActivity).outOnCreate(mActivity);
		OutFace.getInstance(mActivity).callBack(new OutFace.FlyFishSDK() {
			@Override
			public void initback(String status) throws RemoteException {
				System.out.println("initback ----> " + status);
				if ("0".equals(status)) {
					mInitResult = "success";
					SDKManager.getInstance().onInitResult("success", "", "");
				} else {
					SDKManager.getInstance().onInitResult("fail", "", "");
				}
			}
			@Override
			public void loginback(String sessionid, String accountid, String status, String customstring) throws RemoteException {
				System.out.println("loginback ----> " + accountid + " = " + status + " = " + customstring);
				if ("0".equals(status)) {// 表示登录成功
					JSONObject jsonObj = new JSONObject();
					
					String cname = getInstance().getChannelName();
					String strDot = (cname.equals(""))? "": "_"+cname;
					try {
						jsonObj.put("uid", accountid);
						jsonObj.put("username", accountid);
						jsonObj.put("token", sessionid);
						jsonObj.put("cid", "Zhishang" + strDot);
						jsonObj.put("channelName", "Zhishang");
					} catch(JSONException e) {
						e.printStackTrace();
					}
					SDKManager.getInstance().onLoginResult("success", "", "", jsonObj.toString());
					
				} else if ("2".equals(status)) {// 退出
					SDKManager.getInstance().onLogoutResult("success", "", "");
					mIsLogined = false;
					if (!mLastRoleInfo.equals("")) {
						OutFace.getInstance(mActivity).outInGame(mLastRoleInfo);
					}					
				} else {
					SDKManager.getInstance().onLoginResult("fail", "", "", "");
				}
			}
			@Override
			public void payback(String msg, String status, String sum, String chargetype, String customorderid, String custominfo) throws RemoteException {
				SDKManager.getInstance().onPayResult("0".equals(status) ? "success" : "fail", "", "", "");
			}
			@Override
			public void queryback(String arg0, String arg1, String arg2, String arg3) throws RemoteException {
			}
		}, "YOUR_APP_KEY");
		
	}
	
	// 在lua 注册完之后调用 
	public void initSDK(int func) {
		// The handler is stored first so that a replayed result reaches it.
		setInitHandler(func);
		if (!mInitResult.equals("")) {
			// If mInitResult has value, then previous init result have been ignored
			getInstance().onInitResult(mInitResult, mInitMessage, mInitTrace);
		}
	}
	
	/**
	 * Stores the handler, then opens the SDK login on the UI thread; the outcome arrives later
	 * through loginback and onLoginResult.
	 */
	public void login(int func, int platform) {
		setLoginHandler(func);
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				OutFace.getInstance(mActivity).login(mActivity, "myself", "YOUR_APP_KEY");
			}
		});
	}
	
	/**
	 * No handler is stored here; onLogoutResult reaches Lua only if setLogoutHandler was called,
	 * and it fires when loginback sees status "2".
	 */
	public void logout() {
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				OutFace.getInstance(mActivity).outLogout(mActivity);
			}
		});
	}

	public void switchAccount(int func) {
        	setSwitchAccountHandler(func);//暂不支持
    	}
	
	/**
	 * Maps the game's role JSON to the SDK's key names and sends it with outInGame on the UI
	 * thread; the raw string is stored at once, so a logout before the runnable runs resends the
	 * raw form.
	 */
	public void setGameRoleInfo(final String strJsonContent){
		mLastRoleInfo = strJsonContent;	
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				try {
					JSONObject jsonObj = new JSONObject(strJsonContent);
					// roleLevel is read as a string and parsed; if the outer JSON cannot be parsed
					// or roleLevel is missing, the outer catch handles it and nothing is sent.
					int curLevel = Integer.parseInt(jsonObj.getString("roleLevel"));
					JSONObject userInfo = new JSONObject();
					
					try {
						// sceneValue is "1" for a new role, "2" when the level differs from an
						// earlier report, else "0". Example: a first call at level 5 gives "0"
						// because mLastLevel is 0, a later call at 6 gives "2", and a repeat at 6
						// gives "0".
						if(jsonObj.getBoolean("isNew")){
							userInfo.put("sceneValue", "1");
						}else if(mLastLevel !=curLevel && mLastLevel != 0){
							userInfo.put("sceneValue", "2");
						}else{
							userInfo.put("sceneValue", "0");
						}
						userInfo.put("ingot", jsonObj.getString("gem"));
						userInfo.put("playerId", jsonObj.getString("roleID"));
						userInfo.put("factionName", jsonObj.getString("partyName"));
						userInfo.put("vipLevel", jsonObj.getString("vip"));
						userInfo.put("serverName", jsonObj.getString("serverName"));
						userInfo.put("playerLevel", jsonObj.getString("roleLevel"));
						userInfo.put("serverId", jsonObj.getString("serverID"));
						userInfo.put("playerName", jsonObj.getString("roleName"));
						userInfo.put("campId", jsonObj.getString("partyID"));
						// Sex, career, experience, coin and payment are fixed values, not read
						// from the input.
						userInfo.put("roleSex", "男");
						userInfo.put("careerId", "无");
						userInfo.put("experience", "0");
						userInfo.put("coin", "0");
						userInfo.put("payment", "0");
						userInfo.put("roleCTime", jsonObj.getString("createTime"));
						
					} catch(JSONException e) {
						e.printStackTrace();
					}
					// The level is updated even when the inner fill failed, so the next call
					// compares against this level.
					mLastLevel = curLevel;
					mLastRoleInfo = userInfo.toString();
					OutFace.getInstance(mActivity).outInGame(userInfo.toString());
				} catch(JSONException e) {
					e.printStackTrace();
				}			
			}
		});
	}
	
	/**
	 * Stores the handler, then on the UI thread either hands quitting to the SDK or shows a local
	 * dialog that the back key can dismiss.
	 */
	public void exit(int func) {
		setExitHandler(func);
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				if(mHasExitBox)
					OutFace.getInstance(mActivity).outQuit(mActivity);
				else{
					AlertDialog.Builder builder = new AlertDialog.Builder(mActivity); 
     				builder.setTitle("退出确认"); 
     				builder.setMessage("主公，现在还早，要不要再玩一会？"); 
     				builder.setCancelable(true); 
     				// The positive button's listener is empty, so it only closes the dialog and
     				// the game keeps running.
     				builder.setPositiveButton("好吧", new DialogInterface.OnClickListener(){ 
         			public void onClick(DialogInterface dialog, int whichButton) { 
         			}
          				});
     				// Only the neutral button leaves the game, through PlatformHandler.exit.
     				builder.setNeutralButton("一会再玩", new DialogInterface.OnClickListener() { 
                 			public void onClick(DialogInterface dialog, int whichButton) { 
                     				PlatformHandler.exit();
                 			} 
     				}); 
     				builder.show(); 
				}
			}
		});
	}

	/**
	 * strUserInfo must contain roleName, and strOrderInfo must contain strOrderID, nPrice and
	 * nGenNum, all read as strings; bad JSON or a missing key is caught and printed, and no
	 * payment starts.
	 */
	public void pay(final String strUserInfo, final String strOrderInfo, int func) {
		setPayHandler(func);
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				try {
					JSONObject jsonObj = new JSONObject(strUserInfo);
					JSONObject jsonObj2 = new JSONObject(strOrderInfo);
										
					// The amount is nPrice divided by 100 with integer division, so "650" becomes
					// "6". The order id is sent once alone and once with pID appended, and the
					// item name is nGenNum plus a fixed suffix.
					String pID = "1007";
					OutFace.getInstance(mActivity).pay(mActivity,jsonObj2.getString("strOrderID"),jsonObj.getString("roleName"), (Integer.parseInt(jsonObj2.getString("nPrice"))/100)+"",
					jsonObj2.getString("nGenNum") + "钻石", jsonObj2.getString("strOrderID")+pID, "YOUR_APP_KEY");
				} catch(JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	
    /**
     * Releases the previously retained Lua function, if any, before retaining the new one, so each
     * slot keeps one reference; the five other setters follow the same pattern.
     */
    public void setLoginHandler(int listener) {
        if (mLoginHandler != 0) {
            Cocos2dxLuaJavaBridge.releaseLuaFunction(mLoginHandler);
        }
        mLoginHandler = listener;
        Cocos2dxLuaJavaBridge.retainLuaFunction(mLoginHandler);
    }
    
    public void setLogoutHandler(int listener) {
        if (mLogoutHandler != 0) {
            Cocos2dxLuaJavaBridge.releaseLuaFunction(mLogoutHandler);
        }
        mLogoutHandler = listener;
        Cocos2dxLuaJavaBridge.retainLuaFunction(mLogoutHandler);
    }

    public void setInitHandler(int listener) {
        if (mInitHandler != 0) {
            Cocos2dxLuaJavaBridge.releaseLuaFunction(mInitHandler);
        }
        mInitHandler = listener;
        Cocos2dxLuaJavaBridge.retainLuaFunction(mInitHandler);
    }

    public void setSwitchAccountHandler(int listener) {
        if (mSwitchAccountHandler != 0) {
            Cocos2dxLuaJavaBridge.releaseLuaFunction(mSwitchAccountHandler);
        }
        mSwitchAccountHandler = listener;
        Cocos2dxLuaJavaBridge.retainLuaFunction(mSwitchAccountHandler);
    }

    public void setExitHandler(int listener) {
        if (mExitHandler != 0) {
            Cocos2dxLuaJavaBridge.releaseLuaFunction(mExitHandler);
        }
        mExitHandler = listener;
        Cocos2dxLuaJavaBridge.retainLuaFunction(mExitHandler);
    }

    public void setPayHandler(int listener) {
        if (mPayHandler != 0) {
            Cocos2dxLuaJavaBridge.releaseLuaFunction(mPayHandler);
        }
        mPayHandler = listener;
        Cocos2dxLuaJavaBridge.retainLuaFunction(mPayHandler);
    }

    
    /**
     * Clears mIsIniting, shows a dialog on failure, and sends the result JSON to the init handler
     * on the GL thread.
     */
    public void onInitResult(final String result, final String message, final String trace) {
    	 mIsIniting = false;
    	Log.e("SDKManager", "onInitResult -- result: " + result + "  message: " + message + "  trace: " + trace + "_____" + mInitHandler);
    	if (result.equals("fail")) {
    		mActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					new AlertDialog.Builder(mActivity)                           
					.setTitle("初始化")      
					.setMessage("游戏初始化失败！")        
					.setPositiveButton("重试",          
							new DialogInterface.OnClickListener() {          
							// This listener is empty, so the button only closes the dialog and no
							// new init starts here.
							public void onClick(DialogInterface dialog, int which) {
							}      
							}      
							)        .show();  
				}
			});
        }
    	// The handler is checked before posting and again inside the runnable, because
    	// setInitHandler may replace it in between.
    	if (mInitHandler != 0) { 
    		mActivity.runOnGLThread(new Runnable() {
    			@Override
    			public void run() {
                                if (mInitHandler != 0) {
                                    try {
                                        JSONObject json = new JSONObject();
                                        json.put("result", result);
                                        json.put("message", message);
                                        json.put("trace", trace);
                                        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(mInitHandler, json.toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
    			}
    		});
    	}
    }
       
    /**
     * On success the info string is kept in mLastLoginedInfo before the result is posted to the
     * login handler on the GL thread.
     */
    public void onLoginResult(final String result, final String message, final String trace, final String info) {
    	// info carries the session token, so it is not logged
    	Log.e("SDKManager", "onLoginResult -- result: " + result + "  message: " + message +  "  trace: " + trace + "_____" + mLoginHandler);
        if (result.equals("success")) {
        	mLastLoginedInfo = info;
        }
        mActivity.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				if (mLoginHandler != 0) {
					try {
	                    JSONObject json = new JSONObject();
	                    json.put("result", result);
	                    if (!info.equals("")) {
	                    	// info must be a JSON object string; otherwise the JSONException is
	                    	// caught and Lua gets no call.
	                    	json.put("info", new JSONObject(info));
	                    }
	                    json.put("message", message);
	                    json.put("trace", trace);
						Cocos2dxLuaJavaBridge.callLuaFunctionWithString(mLoginHandler, json.toString());
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
        });
    }
    
    /**
     * Needs no stored state: it only forwards the three strings to the logout handler on the GL
     * thread.
     */
    public void onLogoutResult(final String result, final String message, final String trace) {
    	Log.e("SDKManager", "onLogoutResult -- result: " + result + "  message: " + message +  "  trace: " + trace + "_____" + mLogoutHandler);
        mActivity.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				if (mLogoutHandler != 0) {
					try {
	                    JSONObject json = new JSONObject();
	                    json.put("result", result);
	                    json.put("message", message);
	                    json.put("trace", trace);
						Cocos2dxLuaJavaBridge.callLuaFunctionWithString(mLogoutHandler, json.toString());
					} catch (JSONException e) {
						e.printStackTrace();
					}
					
				}
			}
	    });
    }

    /**
     * Built like onLoginResult, but info is also logged and nothing is stored.
     */
    public void onSwitchAccountResult(final String result, final String message, final String trace, final String info) {
    	Log.e("SDKManager", "onSwitchAccountResult -- result: " + result + "  message: " + message +  "  trace: " + trace + "  info: " + info + "_____" + mSwitchAccountHandler);
        mActivity.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				if (mSwitchAccountHandler != 0) {
					 try {
						 	JSONObject json = new JSONObject();
		                    json.put("result", result);
		                    if (!info.equals("")) {
		                    	json.put("info", new JSONObject(info));
		                    }
		                    json.put("message", message);
		                    json.put("trace", trace);
							Cocos2dxLuaJavaBridge.callLuaFunctionWithString(mSwitchAccountHandler, json.toString());
					 } catch (JSONException e) {
						e.printStackTrace();
					 }
				}
			}
        });
    }

    public void onPayResult(final String result, final String message, final String trace, final String info) {
    	Log.e("SDKManager", "onPayResult -- result: " + result + "  message: " + message +  "  trace: " + trace + "  info: " + info + "_____" + mPayHandler);
        mActivity.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				if (mPayHandler != 0) {
					try {
						JSONObject json = new JSONObject();
	                    json.put("result", result);
	                    if (!info.equals("")) {
	                    	json.put("info", new JSONObject(info));
	                    }
	                    json.put("message", message);
	                    json.put("trace", trace);
	                    // The full JSON, including any info, is logged before Lua receives it.
	                    Log.e("SDKManager", json.toString());
						Cocos2dxLuaJavaBridge.callLuaFunctionWithString(mPayHandler, json.toString());
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		});
    }

    public void onExitResult(final String result, final String message, final String trace) {
    	Log.e("SDKManager", "onExitResult -- result: " + result + "  message: " + message +  "  trace: " + trace + "_____" + mExitHandler);
		// A "fail" result is dropped without calling Lua; any other value goes to the exit
		// handler.
		if (!result.equals("fail")) {
			mActivity.runOnGLThread(new Runnable() {
				@Override
				public void run() {
					if (mExitHandler != 0) {
						try {
		                    JSONObject json = new JSONObject();
		                    json.put("result", result);
		                    json.put("message", message);
		                    json.put("trace", trace);
							Cocos2dxLuaJavaBridge.callLuaFunctionWithString(mExitHandler, json.toString());
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}
			});
		}
    }

    public void onCreate() {
    }

    /**
     * Each lifecycle method forwards its activity event to the matching OutFace call; the empty
     * ones do nothing.
     */
    public void onStart() {
    	OutFace.getInstance(mActivity).outOnStart(mActivity);	
    }

    public void onRestart() {
    	OutFace.getInstance(mActivity).outRestart(mActivity);	
    }

    public void onPause() {
    	OutFace.getInstance(mActivity).outOnPause(mActivity);	
    }

    public void onResume() {
    	OutFace.getInstance(mActivity).outOnResume(mActivity);	
    }

    public void onStop() {
    	OutFace.getInstance(mActivity).outOnStop(mActivity);	
    }

    public void onDestroy() {
    	OutFace.getInstance(mActivity).outDestroy(mActivity);	
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
   
    public void onNewIntent(Intent intent) {
    	OutFace.getInstance(mActivity).outNewIntent(mActivity, intent);	
    }

    /**
     * Passes every result to the SDK and returns true whatever the request code is.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
    	OutFace.getInstance(mActivity).outActivityResult(mActivity, requestCode, resultCode, data);	
    	return true;
    }

    public void finish() {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onBackPressed() {
    }
}
