package com.syvetor.main.launch;

public class LaunchPlaceholderA {
    // Intentionally empty.
}
