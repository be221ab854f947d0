/*
 * Declares the free flavor's main graph as a MainObjectGraph subtype.
 */
package com.sybeno.tkl.androidflavor.tklfree.di.main

import com.sybeno.tkl.ui.di.main.MainObjectGraph

interface AndroidTklFreeMainObjectGraph : MainObjectGraph
