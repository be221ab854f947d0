/*
 * Creates parent-content screens with a close listener and a starting panel type.
 */
package com.sybeno.tkl.ui.parent.various;

public interface VariousParentContentsScreenFactory {

    VariousParentContentsScreen create(VariousParentContentsScreen.Listener listener, ParentContentType parentContentType);

}
