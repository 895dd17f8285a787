package com.syvetor.main.view;

/** A message to the splash screen (EventBus). */
public class SplashEvent {
}
