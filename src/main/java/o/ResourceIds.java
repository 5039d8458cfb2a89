/*
 * Singleton EntityInterface that hands out fixed style ids and drawable resources: style pairs,
 * contact and map icons, one drawable per filter category, and a per-item choice between the ATM
 * and branch markers. The nested Styleable class holds attribute arrays and the index constants
 * used to read them.
 */
package o;

import app.LbsItem;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class ResourceIds implements EntityInterface {
    /**
     * The one instance that hands out the map's styles and icons (as EntityInterface).
     */
    public static final ResourceIds INSTANCE = new ResourceIds();

    @Override
    public int getPrimaryStyle() {
        // A raw id rather than an R constant. getSecondaryStyle returns the same value, so both
        // styles resolve alike, but each literal has to be edited on its own.
        return 2131886993;
    }

    @Override
    public int getSecondaryStyle() {
        return 2131886993;
    }

    @Override
    public int getAccentStyle() {
        // A raw id shared with getAccentStyleAlt. Like the primary pair, the two getters return
        // equal but separately written values.
        return 2131886996;
    }

    @Override
    public int getAccentStyleAlt() {
        return 2131886996;
    }

    @Override
    public int getPhoneBeneficiaryIcon() {
        // The drawable getters below return R constants, so they follow the generated resource
        // table when resources are renumbered, unlike the raw style ids above.
        return R.drawable.ic_navigation_payments_beneficiary_phone_black;
    }

    @Override
    public int getContactsMailtoIcon() {
        return R.drawable.ic_contacts_mailto;
    }

    @Override
    public int getWebsiteIcon() {
        return R.drawable.ic_navigation_maps_website_black;
    }

    @Override
    public int getBranchIcon() {
        // The same drawable that iconFor falls back to for every item that is not kind 1.
        return R.drawable.ic_navigation_maps_branch_black;
    }

    @Override
    public int getFilterBranchIcon() {
        // The filter drawables form their own set and are separate from the marker drawables
        // returned by getBranchIcon and iconFor.
        return R.drawable.ic_lbs_filter_branch;
    }

    @Override
    public int getFilterBusinessIcon() {
        return R.drawable.ic_lbs_filter_business;
    }

    @Override
    public int getFilterUcexpressIcon() {
        return R.drawable.ic_lbs_filter_ucexpress;
    }

    @Override
    public int getFilterAtmIcon() {
        return R.drawable.ic_lbs_filter_atm;
    }

    @Override
    public int getFilterDntIcon() {
        return R.drawable.ic_lbs_filter_dnt;
    }

    @Override
    public int getFilterMcashIcon() {
        return R.drawable.ic_lbs_filter_mcash;
    }

    @Override
    public int getFilterEuroIcon() {
        return R.drawable.ic_lbs_filter_euro;
    }

    /**
     * Only kind 1 maps to the ATM icon; any other value, including unknown ones, falls back to the
     * same branch drawable that getBranchIcon returns.
     */
    @Override
    public int iconFor(LbsItem item) {
        // The kind is read on every call, and a null item throws NullPointerException here. For
        // example, kind 1 gives the ATM marker, while kind 0 or 7 gives the branch marker.
        if (item.getKind() == 1 /* ATM */) {
            return R.drawable.ic_navigation_maps_atm_black;
        }
        // If the branch marker is changed here, getBranchIcon also has to be changed for the two
        // to stay alike.
        return R.drawable.ic_navigation_maps_branch_black;
    }

    /**
     * Arrays of attribute ids next to index constants that name positions in them. Reordering or
     * removing an entry shifts which attribute an index reads.
     */
    public static final class Styleable {
        public static final int[] remoteActionAttrs = {16843173, 16843551, 16844359, 2130968643, 2130969185};
        public static final int iconIndex = 1;
        public static final int customActionIndex = 0;
        public static final int[] mediaMetadataAttrs = {2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085};
        public static final int mediaItemIndex = 0;
        public static final int searchResultIndex = 2;
        public static final int controllerExtraBinderIndex = 1;
        public static final int resultReceiverIndex = 3;
        public static final int descriptionIndex = 4;
        /**
         * queueItemIndex and descriptionIndex are both 4, and several other constants also share
         * values, so each index only has meaning against the array it is read with.
         */
        public static final int queueItemIndex = 4;
        public static final int ratingIndex = 5;
        public static final int tokenIndex = 6;
        public static final int[] mediaBrowserItemAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969077, 2130969086, 2130969087, 2130969088, 2130969822};
        public static final int volumeInfoIndex = 9;
        public static final int playbackStateIndex = 0;
        public static final int playbackCustomActionIndex = 8;
        public static final int[] newIntentAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int accessIndex = 1;
        public static final int contentViewIndex = 2;
        public static final int menuProviderIndex = 6;
        public static final int configurationListenerIndex = 3;
        public static final int contextListenerIndex = 4;
        public static final int multiWindowListenerIndex = 5;
        public static final int trimMemoryListenerIndex = 1;
        public static final int viewModelStoreIndex = 0;
        public static final int activityResultIndex = 7;
        public static final int creationExtrasIndex = 10;
        public static final int providerFactoryIndex = 3;
        public static final int lastInstanceIndex = 11;
        public static final int lifecycleIndex = 1;
        public static final int backPressedIndex = 4;
        public static final int savedStateIndex = 9;
        public static final int viewModelStoreAccessIndex = 8;
        public static final int viewTreeOwnersIndex = 7;
        public static final int invalidateMenuIndex = 0;
        public static final int lambdaNew0Index = 5;
        public static final int lambdaNew1Index = 6;
        public static final int onBackPressedIndex = 2;
        public static final int readIndex = 3;
        public static final int writeIndex = 2;
        public static final int[] pictureInPictureAttrs = {16843173, 16844052};
    }
}
