/*
 * Declares a public class named Static that has no members.
 */
package com.baidu.tieba.pluginfrsGameTrial;

public class Static {

}
