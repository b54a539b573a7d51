/*
 * Subclasses greenrobot EventBus without adding or overriding any members.
 */
package com.cysanix.fanscore.internal.event;

import org.greenrobot.eventbus.EventBus;

public class FanScoreBus extends EventBus {

}
