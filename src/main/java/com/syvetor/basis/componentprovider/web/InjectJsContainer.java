package com.syvetor.basis.componentprovider.web;

/**
 * The page that hosts a web view; handed to a {@link WebLifecycle} when its web view is created.
 */
public interface InjectJsContainer {
}
