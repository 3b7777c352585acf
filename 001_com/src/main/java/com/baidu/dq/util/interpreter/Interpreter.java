package com.baidu.dq.util.interpreter;

/**
 * Runs one instruction that the cashier page sends through prompt(); what it returns goes back to the page.
 */
public abstract class Interpreter {
    public abstract String interpret(Command command);
}
