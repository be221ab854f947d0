/*
 * Builds one rating screen per call. The bundle comes from the native language repository at that
 * moment, and the logo name is fixed at construction. The screen is initialized with the listener
 * before it is returned.
 */
package com.sybeno.tkl.ui.parent.various;

import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.assets.ResourceProvider;

public class OpinionContentFactoryImpl implements OpinionContentFactory {

	private NativeLanguageRepository nativeLanguageRepository;
	private ResourceProvider resourceProvider;
	private String appLogoResourceName;

	public OpinionContentFactoryImpl(final NativeLanguageRepository nativeLanguageRepository,
									 final ResourceProvider resourceProvider,
									 final String appLogoResourceName) {
		this.nativeLanguageRepository = nativeLanguageRepository;
		this.resourceProvider = resourceProvider;
		this.appLogoResourceName = appLogoResourceName;
	}

	@Override
	public OpinionContent create(final OpinionContent.Listener listener) {
		final OpinionContent opinionContent = new OpinionContent(nativeLanguageRepository.getBundle(), resourceProvider, appLogoResourceName);
		// initialize adds every row. Without it the table would be empty and its clicks would have
		// no listener.
		opinionContent.initialize(listener);
		return opinionContent;
	}
}
