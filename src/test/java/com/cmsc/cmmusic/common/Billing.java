/*
 * Sits in CPManagerInterface's package so it can write that class's package-private static fields.
 */
package com.cmsc.cmmusic.common;

/** Test only: sets the billing stand-in to paid or unpaid, with nothing ordered. */
public class Billing {
	public static void reset(boolean paid) {
		CPManagerInterface.paid = paid;
		CPManagerInterface.ordered.clear();
	}
}
