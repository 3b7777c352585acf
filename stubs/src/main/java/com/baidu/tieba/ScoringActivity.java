package com.baidu.tieba;

/**
 * Stand-in for the host's scoring activity (a thread's score campaign), which a score card may belong to.
 */
public class ScoringActivity {
}
