package com.ibm.sample.helloworld;

public class BuildInfo {
	/**
	 * Joined literals make a compile-time constant, which compilers inline into any class that
	 * reads it.
	 */
	public static final String copyright = "Licensed Materials -- Property of Acme Ltd\n" +
			"(c) Copyright Acme Ltd, 2001,2003\n" +
			"US Government Users Restricted Rights - Use, duplication or disclosure " +
			"restricted by GSA ADP Schedule Contract with Acme Ltd.";
}
