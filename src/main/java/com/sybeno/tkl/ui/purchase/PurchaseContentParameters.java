/*
 * Holds everything a purchase content needs, filled through a fluent Builder. Each builder setter
 * stores one value and returns the builder. build hands the builder to the private constructor,
 * which copies every field and runs Preconditions.checkNotNull on all of them except
 * optionalCategory. Width, height and the preview count are primitives, so if their setters are
 * never called they stay 0. The category list is stored by reference, so the object keeps the same
 * list the builder was given.
 */
package com.sybeno.tkl.ui.purchase;

import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.standard.library.Preconditions;
import com.sybeno.tkl.ui.assets.ResourceProvider;

import java.util.List;

public class PurchaseContentParameters {
	private ResourceProvider resourceProvider;
	private float worldWidth;
	private float worldHeight;
	private PurchaseCategoryViewListener listener;
	private List<Category> paidCategories;
	private int numberOfPreviewImages;
	private I18NBundle bundle;
	private PurchaseAndRestoreController purchaseAndRestoreController;
	/**
	 * optionalCategory may be null. PurchaseIntroContent uses null to pick the general heading and
	 * list texts instead of the category-specific ones.
	 */
	private Category optionalCategory;

	private PurchaseContentParameters(Builder builder) {
		resourceProvider = builder.resourceProvider;
		Preconditions.checkNotNull(resourceProvider);
		worldWidth = builder.worldWidth;
		Preconditions.checkNotNull(worldWidth);
		worldHeight = builder.worldHeight;
		Preconditions.checkNotNull(worldHeight);
		listener = builder.listener;
		Preconditions.checkNotNull(listener);
		paidCategories = builder.paidCategories;
		Preconditions.checkNotNull(paidCategories);
		numberOfPreviewImages = builder.numberOfPreviewImages;
		Preconditions.checkNotNull(numberOfPreviewImages);
		bundle = builder.bundle;
		Preconditions.checkNotNull(bundle);
		purchaseAndRestoreController = builder.purchaseAndRestoreController;
		Preconditions.checkNotNull(purchaseAndRestoreController);
		// optionalCategory is the only field copied without a check.
		optionalCategory = builder.optionalCategory;
	}

	/**
	 * This is the only way to get a Builder, because its constructor is private.
	 */
	public static Builder newBuilder() {
		return new Builder();
	}

	public ResourceProvider getResourceProvider() {
		return resourceProvider;
	}

	public float getWorldWidth() {
		return worldWidth;
	}

	public float getWorldHeight() {
		return worldHeight;
	}

	public PurchaseCategoryViewListener getListener() {
		return listener;
	}

	public List<Category> getPaidCategories() {
		return paidCategories;
	}

	public int getNumberOfPreviewImages() {
		return numberOfPreviewImages;
	}

	public I18NBundle getBundle() {
		return bundle;
	}

	public PurchaseAndRestoreController getPurchaseAndRestoreController() {
		return purchaseAndRestoreController;
	}

	public Category getOptionalCategory() {
		return optionalCategory;
	}

	/**
	 * These fields mirror the outer class. Any value that is not set keeps its Java default (null,
	 * 0 or 0f) until build copies it.
	 */
	public static final class Builder {
		private ResourceProvider resourceProvider;
		private float worldWidth;
		private float worldHeight;
		private PurchaseCategoryViewListener listener;
		private List<Category> paidCategories;
		private int numberOfPreviewImages;
		private I18NBundle bundle;
		private PurchaseAndRestoreController purchaseAndRestoreController;
		private Category optionalCategory;

		private Builder() {
		}

		public Builder resourceProvider(ResourceProvider resourceProvider) {
			this.resourceProvider = resourceProvider;
			return this;
		}

		public Builder worldWidth(float worldWidth) {
			this.worldWidth = worldWidth;
			return this;
		}

		public Builder worldHeight(float worldHeight) {
			this.worldHeight = worldHeight;
			return this;
		}

		public Builder listener(PurchaseCategoryViewListener listener) {
			this.listener = listener;
			return this;
		}

		public Builder paidCategories(List<Category> paidCategories) {
			this.paidCategories = paidCategories;
			return this;
		}

		public Builder numberOfPreviewImages(int numberOfPreviewImages) {
			this.numberOfPreviewImages = numberOfPreviewImages;
			return this;
		}

		public Builder bundle(I18NBundle bundle) {
			this.bundle = bundle;
			return this;
		}

		public Builder purchaseAndRestoreController(PurchaseAndRestoreController purchaseAndRestoreController) {
			this.purchaseAndRestoreController = purchaseAndRestoreController;
			return this;
		}

		public Builder optionalCategory(Category optionalCategory) {
			this.optionalCategory = optionalCategory;
			return this;
		}

		/**
		 * Each call creates a new parameters object from the builder's current values, so one
		 * builder can produce several objects. A missing required reference reaches the
		 * constructor's checkNotNull calls.
		 */
		public PurchaseContentParameters build() {
			return new PurchaseContentParameters(this);
		}
	}
}
