package com.syvetor.main.view;

/** A message about the splash screen's state (EventBus). */
public class SplashStateEvent {
}
