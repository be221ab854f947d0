/*
 * Supplies the number of memory pairs from DevelopmentModule to the Dagger graph, calling the
 * module anew on each get().
 */
package com.sybeno.tkl.apps.common.di;

import dagger.internal.Factory;

public final class DevelopmentModule_NumberOfMemoryPairsFactory implements Factory<Integer> {
	private final DevelopmentModule module;

	public DevelopmentModule_NumberOfMemoryPairsFactory(DevelopmentModule module) {
		this.module = module;
	}

	@Override
	public Integer get() {
		return numberOfMemoryPairs(module);
	}

	public static DevelopmentModule_NumberOfMemoryPairsFactory create(DevelopmentModule module) {
		return new DevelopmentModule_NumberOfMemoryPairsFactory(module);
	}

	/**
	 * The primitive int cannot be null, so it is returned unchecked; get() boxes it into an
	 * Integer.
	 */
	public static int numberOfMemoryPairs(DevelopmentModule instance) {
		return instance.numberOfMemoryPairs();
	}
}
