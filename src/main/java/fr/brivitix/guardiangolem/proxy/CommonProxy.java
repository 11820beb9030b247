/*
 * registerRenderer does nothing in this class, so nothing is registered here.
 */
package fr.brivitix.guardiangolem.proxy;

public class CommonProxy {
	
	public void registerRenderer() {
		
	}
}
