/*
 * Abstract base for side proxies that leaves both IProxy methods to subclasses.
 */
package com.norrevex.forgetsintegration.proxy;

public abstract class CommonProxy implements IProxy {

}
