/*
 * Marker interface that adds nothing to StartupObjectGraph.
 */
package com.sybeno.tkl.androidflavor.tklfree.di.startup

import com.sybeno.tkl.ui.di.StartupObjectGraph

interface AndroidTklFreeNoAdsStartupObjectGraph: StartupObjectGraph
