package com.zenbelia.siglasmedicas;

/**
 * One dictionary entry: an acronym and its description.
 */
public class Nodo {
	private String sigla;
	private String desc;

	public Nodo(String sigla, String desc) {
		this.sigla = sigla;
		this.desc = desc;
	}

	public String getSigla() {
		return sigla;
	}

	public String getDesc() {
		return desc;
	}

}
