package com.syvetor.yyw.events;

/** Posted on EventBus when the launcher confirms a widget pinned to the desktop. */
public class PolytechnicEvent {
}
