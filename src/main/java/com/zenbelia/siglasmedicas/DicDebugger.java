/*
 * Prints a separator, then every description in the shared Siglario list that still contains a
 * colon, one per line.
 */
package com.zenbelia.siglasmedicas;

public class DicDebugger {

	public static void checkErrors() {
		
		Siglario siglario = Siglario.getInstance();
		System.out.printf("*************************************************************");
		for (Nodo n : siglario.getSigList()){
			if (n.getDesc().contains(":"))
				System.out.printf("\n %s", n.getDesc());
		}	
		
	}

}
