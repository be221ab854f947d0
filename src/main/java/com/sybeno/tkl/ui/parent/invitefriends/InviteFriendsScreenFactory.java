/*
 * Builds an invite-friends screen already bound to the given close listener.
 */
package com.sybeno.tkl.ui.parent.invitefriends;

public interface InviteFriendsScreenFactory {
	InviteFriendsScreen create(InviteFriendsScreen.Listener listener);
}
