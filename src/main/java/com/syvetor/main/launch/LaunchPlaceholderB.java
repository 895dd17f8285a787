package com.syvetor.main.launch;

public class LaunchPlaceholderB {
    // Intentionally empty.
}
