/*
 * Checks that input contains only letters, digits, whitespace and .;,_ characters.
 */
package fr.brivitix.guardiangolem.common.utils;

public class AntiOverloadVerifier {
	
	public static final String REGEXALLOWED = "[A-Za-zÀ-ÖØ-öø-ÿ0-9\\s.;,_]*";
	
	public static boolean verify(String input) {
		return input.matches(REGEXALLOWED);
	}

}
