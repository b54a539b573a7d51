package io.fabric.sdk.android;

/**
 * Stand-in for Fabric's Kit: a service that Fabric.with starts. Not the real SDK.
 */
public abstract class Kit {
}
