/*
 * Builds airplanes from a fixed resource provider and logo name, and reads the name and slogan
 * from their providers on each create call, so every airplane gets the values current at that
 * moment.
 */
package com.sybeno.tkl.ui.category.components;

import com.sybeno.tkl.ui.assets.ResourceProvider;

import javax.inject.Provider;

public class AirplaneFactoryImpl implements AirplaneFactory {

    private ResourceProvider resourceProvider;
    private String appLogoResourceName;
    private Provider<String> applicationName;
    private Provider<String> applicationSlogan;


    public AirplaneFactoryImpl(ResourceProvider resourceProvider, String appLogoResourceName, Provider<String> applicationName, Provider<String> applicationSlogan) {
        this.resourceProvider = resourceProvider;
        this.appLogoResourceName = appLogoResourceName;
        this.applicationName = applicationName;
        this.applicationSlogan = applicationSlogan;
    }

    /**
     * Each call builds a separate Airplane, which loads its own sprites and labels through the
     * resource provider.
     */
    public Airplane create() {
        return new Airplane(resourceProvider, appLogoResourceName, applicationName.get(), applicationSlogan.get());
    }
}
