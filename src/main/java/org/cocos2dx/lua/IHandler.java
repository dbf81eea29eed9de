/*
 * Each bridge function returns a string to Lua; callJava turns any thrown exception into "".
 */
package org.cocos2dx.lua;

/**
 * One function of the Lua-to-Java bridge, registered in AppInterface under its name.
 */
interface IHandler {
    String handle(AppInterface app, String fun, String arg, String key) throws Exception;
}
