/*
 * Adult screen that invites friends to the app: a centered column shows a header, a slogan, an
 * illustration and a share button. Pressing the button records a tracking event and then runs the
 * share component. initialize must be called before the screen initializes, because it stores the
 * close listener and loads the illustration that the layout later draws; the factory does both.
 * The share button's style is chosen by platform, and the inherited close button hands control to
 * the listener.
 */
package com.sybeno.tkl.ui.parent.invitefriends;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.service.api.ShareComponent;
import com.sybeno.tkl.service.api.tracking.Action;
import com.sybeno.tkl.service.api.tracking.ScreenName;
import com.sybeno.tkl.service.api.tracking.ScreenViewReference;
import com.sybeno.tkl.service.api.tracking.TrackingEvent;
import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.ui.commons.IconTextButton;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.parent.base.AbstractAdultScreen;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

public class InviteFriendsScreen extends AbstractAdultScreen {

	private Listener listener;
	private ShareComponent shareComponent;
	private LabelFactory labelFactory;
	private Application application;

	public InviteFriendsScreen(TklBaseScreenConfiguration tklUiConfiguration, I18NBundle bundle, boolean mustShowAdultsMenu, AdultsMenuFactory adultsMenuFactory, ShareComponent shareComponent, LabelFactory labelFactory, Application application) {
		super(tklUiConfiguration, bundle, mustShowAdultsMenu, adultsMenuFactory);

		this.shareComponent = shareComponent;
		this.labelFactory = labelFactory;
		this.application = application;
	}

	/**
	 * Stores the listener used by onCloseButtonClicked and loads the image that graphic() reads
	 * later.
	 */
	public void initialize(Listener listener) {
		this.listener = listener;
		loadImage("adults/women-kids-tablet.png");
	}

	@Override
	protected void onInitializeAdultScreen() {
		// The table fills the stage, and the base class adds the close button and menu after it,
		// so they draw over it.
		stage().addActor(new InviteFriendsOuterTable());
	}

	@Override
	protected void onCloseButtonClicked(){
		// Relies on initialize having set the listener.
		listener.onCloseClicked();
	}

	@Override
	protected ScreenViewReference trackingScreenReference() {
       // This reference is also attached to every event sent by trackEvent.
       return ScreenName.INVITE_FIRENDS.reference();
	}

	/**
	 * Lays out four centered rows inside a 100-unit margin: header, slogan, graphic and buttons,
	 * with 100 units of padding under each of the first three.
	 */
	private class InviteFriendsOuterTable extends Table {
		public InviteFriendsOuterTable() {
			align(Align.center);
			pad(100);
			setFillParent(true);
			add(header()).padBottom(100);
			row();
			add(slogan()).padBottom(100);
			row();
			addAndSizeGraphic();
			row();
			add(screenActionButtons());
			row();
		}

		/**
		 * Adds the graphic at a fixed height of 750, keeping its aspect ratio.
		 */
		private void addAndSizeGraphic() {
			Actor graphic = graphic();
			// The ratio comes from the image's natural size, e.g. a 1200x800 image gives 1.5, so
			// its cell is 1125 wide by 750 high.
			float ratio = graphic.getWidth() / graphic.getHeight();
			add(graphic).height(750).width(750 * ratio).padBottom(100);
			// Sizes the table to its preferred size once the graphic cell is in place.
			pack();
		}

		private Image graphic() {
			Image image = new Image(getResourceProvider().getDrawable("adults/women-kids-tablet.png"));
			return image;
		}

		private Actor screenActionButtons() {
			Table table = new Table();
			// The only action button, wrapped in its own table.
			table.add(createInviteFriendsButton(new ClickListener() {
				public void clicked(InputEvent event, float x, float y) {
					inviteFriendsButtonClicked();
				}
			})).padLeft(10);

			return table;
		}

		private void inviteFriendsButtonClicked() {
			// The event is sent before sharing runs, so it is recorded even if the share step then
			// fails.
			trackEvent(Action.SHARE_VIA_APPS_ON_DEVICE);
			shareComponent.execute();
		}

		private Actor slogan() {
			return labelFactory.createDarkTextFromResource("invite.friends.slogan");
		}

		private Label header() {
			return labelFactory.createDarkHeader("invite.friends.header");
		}
	}

	/**
	 * The label comes from the bundle key button.invite.friends, and the caller's listener handles
	 * clicks.
	 */
	private IconTextButton createInviteFriendsButton(ClickListener listener) {
		IconTextButton iconTextButton = new IconTextButton(bundle.get("button.invite.friends"), getShareButtonStyle(),
				IconTextButton.ButtonLayout.ICON_LEFT, 32);
		iconTextButton.addListener(listener);
		return iconTextButton;
	}

	private IconTextButton.IconTextButtonStyle getShareButtonStyle() {
		return getResourceProvider().getIconTextButtonStyle(getShareButtonStyleName());
	}

	/**
	 * Only iOS gets the iOS style; every other application type, desktop included, uses the
	 * Android style.
	 */
	private String getShareButtonStyleName() {
		if (application.getType() == Application.ApplicationType.iOS) {
			return "tkl-ui/button-share-ios";
		} else {
			return "tkl-ui/button-share-android";
		}
	}

	/**
	 * Each event carries this screen's reference together with the given action.
	 */
	private void trackEvent(Action action) {
		TrackingService trackingService = trackingService();
		TrackingEvent.Builder builder = TrackingEvent.Companion.newBuilder();
		builder.screenViewReference(trackingScreenReference());
		builder.action(action);
		trackingService.trackEvent(builder.build());
	}

	/**
	 * Implemented by whoever builds the screen; notified when the close button is pressed.
	 */
	public interface Listener {
		void onCloseClicked();
	}
}
