package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.InflateException;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.appcompat.widget.DrawableUtils;
import androidx.core.internal.view.SupportMenu;
import androidx.core.view.ActionProvider;
import androidx.core.view.MenuItemCompat;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * <p>This class instantiates menu XML files into Menu objects.</p>
 *
 * <p>Menus that are a {@link SupportMenu} are inflated by this class, which also applies
 * action views, action providers, onClick handlers, content descriptions, tooltips,
 * shortcut modifiers and icon tints. Other menus are handed to the platform
 * {@link MenuInflater}.</p>
 */
public final class XmlMenuInflater extends MenuInflater {
    /** Constructor parameter types for action view classes. */
    static final Class<?> CONSTRUCTOR_SIGNATURE[] = { Context.class };

    /**
     * Action providers are built with the same single Context argument as action views.
     */
    private static Class<?> ACTION_PROVIDER_SIGNATURE[] = CONSTRUCTOR_SIGNATURE;

    private Object realActivity;

    Context context;

    /** Constructor arguments for the classes created during inflation. */
    final Object actionViewArgs[];
    final Object constructorArgs[];

    /**
     * Constructs a menu inflater.
     */
    public XmlMenuInflater(final Context context) {
        super(context);
        this.context = context;

        this.actionViewArgs = new Object[] { context };
        // Both names refer to the same array, so action views and action providers get the same
        // arguments.
        this.constructorArgs = this.actionViewArgs;
    }

    /**
     * Inflate a menu hierarchy from the specified XML resource. Throws
     * {@link android.view.InflateException} if there is an error.
     * 
     * @param menuRes Resource ID for an XML layout resource to load (e.g.,
     *            <code>R.menu.main_activity</code>)
     * @param menu The Menu to inflate into. The items and submenus will be added to this Menu.
     * @throws android.view.InflateException
     *             is thrown if there is an error.
     */
    @Override
    public final void inflate(final int menuRes, final Menu menu) {
        // Only SupportMenu targets are inflated here; any other menu goes to the platform
        // inflater unchanged.
        if (!(menu instanceof SupportMenu)) {
            super.inflate(menuRes, menu);
            return;
        }
        XmlResourceParser parser = null;
        try {
            parser = this.context.getResources().getLayout(menuRes);
            // XML and I/O errors are wrapped in InflateException below; runtime exceptions from
            // parsing pass through unwrapped. The parser is closed either way.
            parseMenu(parser, Xml.asAttributeSet(parser), menu);
        } catch (final XmlPullParserException e) {
            throw new InflateException("Error inflating menu XML", e);
        } catch (final IOException e) {
            throw new InflateException("Error inflating menu XML", e);
        } finally {
            if (parser != null) {
                parser.close();
            }
        }
    }

    /**
     * State for the current menu.
     * <p>
     * Groups can not be nested unless there is another menu (which will have
     * its state class).
     */
    final class MenuState {
        Menu menu;

        /* Group state is set on items as they are added, allowing an item to
         * override its group state. (As if there is a group per item.)
         */
        int groupId;
        int groupCategory;
        int groupOrder;
        int groupCheckable;
        boolean groupVisible;
        boolean groupEnabled;

        /* Item state is set on items as they are added. */
        boolean subMenuCreated;

        int itemId;
        int itemCategoryOrder;
        CharSequence itemTitle;
        CharSequence itemTitleCondensed;
        int itemIconRes;
        char itemAlphabeticShortcut;
        char itemNumericShortcut;

        /**
         * Sets the checkable behavior of the item.
         * 
         * <ul>
         * <li>0 (default) - Not checkable</li>
         * <li>{@code >= 1} - Checkable</li>
         * <li>{@code >= 2} - Additionally sets flag 4 (exclusive checkable) on a {@link MenuItemImpl}, or on
         * a {@link MenuItemWrapperICS}</li>
         * </ul>
         */
        int itemCheckable;

        boolean itemChecked;
        boolean itemVisible;
        boolean itemEnabled;
        int showAsAction;
        CharSequence itemContentDescription;
        CharSequence itemTooltipText;

        int itemAlphabeticModifiers;
        int itemNumericModifiers;
        ColorStateList iconTintList = null;
        PorterDuff.Mode iconTintMode = null;

        int actionViewRes;
        String actionViewClass;
        ActionProvider actionProvider;
        String actionProviderClass;

        String onClickMethod;

        /**
         * These group defaults must match the reset done at a group end tag in parseMenu.
         */
        public MenuState(final Menu menu) {
            this.menu = menu;

            this.groupId = 0;
            this.groupCategory = 0;
            this.groupOrder = 0;
            this.groupCheckable = 0;
            this.groupVisible = true;
            this.groupEnabled = true;
        }

        /**
         * Called when the parser is pointing to a group tag.
         */
        public void readGroup(final AttributeSet attrs) {
            final TypedArray a = XmlMenuInflater.this.context.obtainStyledAttributes(attrs, MenuStyleable.Attrs.GROUP_ATTRS);
            this.groupId = a.getResourceId(MenuStyleable.Attrs.GROUP_ID, 0);
            this.groupCategory = a.getInt(MenuStyleable.Attrs.GROUP_CATEGORY, 0);
            this.groupOrder = a.getInt(MenuStyleable.Attrs.GROUP_ORDER, 0);
            this.groupCheckable = a.getInt(MenuStyleable.Attrs.GROUP_CHECKABLE, 0);
            this.groupVisible = a.getBoolean(MenuStyleable.Attrs.GROUP_VISIBLE, true);
            this.groupEnabled = a.getBoolean(MenuStyleable.Attrs.GROUP_ENABLED, true);
            a.recycle();
        }

        /**
         * Called when the parser is pointing to an item tag.
         */
        public void readItem(final AttributeSet attrs) {
            final TypedItemAttributes a = new TypedItemAttributes(XmlMenuInflater.this.context,
                    XmlMenuInflater.this.context.obtainStyledAttributes(
                        attrs, MenuStyleable.Attrs.ITEM_ATTRS));

            // Inherit attributes from the group as default value
            this.itemId = a.typedArray.getResourceId(2, 0);
            // Category and order fall back to the enclosing group's values when the item omits
            // them.
            final int category = a.typedArray.getInt(5,
                    this.groupCategory);
            final int order = a.typedArray.getInt(6,
                    this.groupOrder);
            // Category keeps only its upper 16 bits and order only its lower 16. Category
            // 0x00030000 with order 7 gives 0x00030007; an order of 0x10001 is cut to 1.
            this.itemCategoryOrder = (category & ~0xffff)
                    | (order & 0xffff);
            this.itemTitle = a.typedArray.getText(7);
            this.itemTitleCondensed = a.typedArray.getText(8);
            this.itemIconRes = a.typedArray.getResourceId(0, 0);
            final String shortcut = a.typedArray.getString(9);
            // Only the first character of the shortcut is used; a missing attribute gives 0.
            this.itemAlphabeticShortcut = (shortcut == null) ?
                    (char) 0 : shortcut.charAt(0);
            // Modifiers default to Ctrl when the attribute is absent.
            this.itemAlphabeticModifiers = a.typedArray.getInt(16,
                    KeyEvent.META_CTRL_ON);
            final String numericShortcut = a.typedArray.getString(10);
            this.itemNumericShortcut = (numericShortcut == null) ?
                    (char) 0 : numericShortcut.charAt(0);
            this.itemNumericModifiers = a.typedArray.getInt(20,
                    KeyEvent.META_CTRL_ON);
            // An explicit item value yields only 0 or 1, so a checkable value of 2 or more can
            // come only from the group.
            if (a.typedArray.hasValue(11)) {
                this.itemCheckable = a.typedArray.getBoolean(11,
                        false) ? 1 : 0;
            } else {
                this.itemCheckable = this.groupCheckable;
            }
            this.itemChecked = a.typedArray.getBoolean(3, false);
            this.itemVisible = a.typedArray.getBoolean(4,
                    this.groupVisible);
            this.itemEnabled = a.typedArray.getBoolean(1,
                    this.groupEnabled);
            // -1 marks the attribute as absent; applyItemAttributes then leaves showAsAction
            // untouched.
            this.showAsAction = a.typedArray.getInt(21, -1);
            this.onClickMethod = a.typedArray.getString(12);
            this.actionViewRes = a.typedArray.getResourceId(13, 0);
            this.actionViewClass = a.typedArray.getString(15);
            this.actionProviderClass = a.typedArray.getString(14);

            // An action provider is only created when no action view is given
            if (this.actionProviderClass != null && this.actionViewRes == 0 && this.actionViewClass == null) {
                // createInstance returns null on failure, so actionProvider can stay null even
                // when a class name is given.
                this.actionProvider = (ActionProvider) createInstance(this.actionProviderClass,
                        ACTION_PROVIDER_SIGNATURE, XmlMenuInflater.this.constructorArgs);
            } else {
                this.actionProvider = null;
            }

            this.itemContentDescription = a.typedArray.getText(17);
            this.itemTooltipText = a.typedArray.getText(22);

            if (a.typedArray.hasValue(19)) {
                this.iconTintMode = DrawableUtils.parseTintMode(a.typedArray.getInt(
                        19, -1), this.iconTintMode);
            } else {
                this.iconTintMode = null;
            }
            if (a.typedArray.hasValue(18)) {
                this.iconTintList = a.getColorStateList(
                        MenuStyleable.Attrs.ITEM_ICON_TINT);
            } else {
                this.iconTintList = null;
            }

            // Recycled only after the last read; the typed array must not be touched afterwards.
            a.typedArray.recycle();

            // Reset for each item so its end tag adds it, unless addSubMenu has already done so.
            this.subMenuCreated = false;
        }

        final void applyItemAttributes(final MenuItem item) {
            item.setChecked(this.itemChecked)
            .setVisible(this.itemVisible)
            .setEnabled(this.itemEnabled)
            .setCheckable(this.itemCheckable >= 1)
            .setTitleCondensed(this.itemTitleCondensed)
            .setIcon(this.itemIconRes);
            // A negative value means unset, so the item keeps the menu's own default.
            if (this.showAsAction >= 0) {
                item.setShowAsAction(this.showAsAction);
            }

            if (this.onClickMethod != null) {
                if (XmlMenuInflater.this.context.isRestricted()) {
                    throw new IllegalStateException("The android:onClick attribute cannot "
                            + "be used within a restricted context");
                }

                // The handler method is looked up now, so a missing method fails the inflation
                // rather than the first click.
                item.setOnMenuItemClickListener(
                        new XmlMenuInflater.ClickHandler(XmlMenuInflater.this.getActivityContext(), this.onClickMethod));
            }

            if (this.itemCheckable >= 2) {
                if (item instanceof MenuItemImpl) {
                    final MenuItemImpl flr = (MenuItemImpl) item;
                    // Sets flag 4 (exclusive checkable) and keeps all other flags.
                    flr.setExclusiveCheckable(true);
                } else if (item instanceof MenuItemWrapperICS) {
                    ((MenuItemWrapperICS) item).setExclusiveCheckable(true);
                }
            }

            boolean actionViewSpecified = false;
            // A class-named action view wins over actionViewRes; even if creation fails and null
            // is set, the resource is not used.
            if (this.actionViewClass != null) {
                final View actionView = createInstance(this.actionViewClass,
                        CONSTRUCTOR_SIGNATURE, XmlMenuInflater.this.actionViewArgs);
                item.setActionView(actionView);
                actionViewSpecified = true;
            }
            if (this.actionViewRes > 0 && !actionViewSpecified) {
                item.setActionView(this.actionViewRes);
            }

            if (this.actionProvider != null) {
                MenuItemCompat.setActionProvider(item, this.actionProvider);
            }

            MenuItemCompat.setContentDescription(item, this.itemContentDescription);
            MenuItemCompat.setTooltipText(item, this.itemTooltipText);

            MenuItemCompat.setAlphabeticShortcut(item,
                    this.itemAlphabeticShortcut, this.itemAlphabeticModifiers);
            MenuItemCompat.setNumericShortcut(item,
                    this.itemNumericShortcut, this.itemNumericModifiers);

            if (this.iconTintMode != null) {
                MenuItemCompat.setIconTintMode(item, this.iconTintMode);
            }
            if (this.iconTintList != null) {
                MenuItemCompat.setIconTintList(item, this.iconTintList);
            }
        }

        public final SubMenu addSubMenu() {
            this.subMenuCreated = true;

            // The submenu's header item gets the current item's attributes, as a plain item would.
            final SubMenu submenu = this.menu.addSubMenu(this.groupId, this.itemId,
                    this.itemCategoryOrder, this.itemTitle);
            applyItemAttributes(submenu.getItem());

            return submenu;
        }

        /**
         * Creates an instance of the named class by reflection.
         *
         * @param name          Fully qualified class name
         * @param constructor   Parameter types of the constructor to use
         * @param arguments     Arguments passed to the constructor
         * @return              The new instance, or {@code null} if it could not be created
         */
        @SuppressWarnings("unchecked")
        final <T> T createInstance(final String name, final Class<?>[] constructor, final Object[] arguments) {
            try {
                // Loaded without running static initializers, through the context's class loader.
                final Class<?> clazz = Class.forName(name, false, XmlMenuInflater.this.context.getClassLoader());
                // getConstructor only finds public constructors with exactly these parameter
                // types.
                final Constructor<?> c = clazz.getConstructor(constructor);
                c.setAccessible(true);
                return (T) c.newInstance(arguments);
            } catch (final Exception e) {
                return null;
            }
        }
    }

    private void parseMenu(final XmlPullParser parser, final AttributeSet attribute, final Menu menu)
            throws XmlPullParserException, IOException {
        final MenuState menuState = new MenuState(menu);

        // Parsing starts at the parser's current event, which for a submenu is its own menu start
        // tag.
        int eventType = parser.getEventType();
        String tagName;
        boolean lookingForEndOfUnknownTag = false;
        String unknownTagName = null;

        // This loop will skip to the menu start tag
        do {
            if (eventType == XmlPullParser.START_TAG) {
                tagName = parser.getName();
                // The first start tag must be menu; anything else throws. Advancing past it keeps
                // the main loop from taking it for a submenu.
                if (tagName.equals("menu")) {
                    // Go to next tag
                    eventType = parser.next();
                    break;
                }

                throw new RuntimeException("Expecting menu, got " + tagName);
            }
            eventType = parser.next();
        } while (eventType != XmlPullParser.END_DOCUMENT);

        boolean reachedEndOfMenu = false;
        while (!reachedEndOfMenu) {
            switch (eventType) {
            case XmlPullParser.START_TAG:
                // Every start tag inside an unknown element is ignored, including item, group and
                // menu.
                if (lookingForEndOfUnknownTag) {
                    break;
                }

                tagName = parser.getName();
                // Group and item tags only record state; the item is added at its end tag, once
                // any nested menu is known.
                if (tagName.equals("group")) {
                    menuState.readGroup(attribute);
                } else if (tagName.equals("item")) {
                    menuState.readItem(attribute);
                } else if (tagName.equals("menu")) {
                    // A menu start tag denotes a submenu for an item
                    final SubMenu subMenu = menuState.addSubMenu();

                    // Parse the submenu into subMenu
                    parseMenu(parser, attribute, subMenu);
                } else {
                    // Unknown elements are skipped up to the end tag with the same name.
                    lookingForEndOfUnknownTag = true;
                    unknownTagName = tagName;
                }
                break;

            case XmlPullParser.END_TAG:
                tagName = parser.getName();
                if (lookingForEndOfUnknownTag && tagName.equals(unknownTagName)) {
                    lookingForEndOfUnknownTag = false;
                    unknownTagName = null;
                } else if (tagName.equals("group")) {
                    // After a group, items fall back to the same defaults the constructor sets.
                    menuState.groupId = 0;
                    menuState.groupCategory = 0;
                    menuState.groupOrder = 0;
                    menuState.groupCheckable = 0;
                    menuState.groupVisible = true;
                    menuState.groupEnabled = true;
                } else if (tagName.equals("item")) {
                    // Add the item if it hasn't been added (if the item was
                    // a submenu, it would have been added already)
                    if (!menuState.subMenuCreated) {
                        // An item whose action provider reports a submenu gets an empty submenu
                        // instead of a plain item.
                        if ((menuState.actionProvider != null) &&
                                menuState.actionProvider.hasSubMenu()) {
                            menuState.addSubMenu();
                        } else {
                            // Marks the item as added, so it is never added twice.
                            menuState.subMenuCreated = true;
                            menuState.applyItemAttributes(menuState.menu.add(
                                    menuState.groupId, menuState.itemId,
                                    menuState.itemCategoryOrder, menuState.itemTitle));
                        }
                    }
                } else if (tagName.equals("menu")) {
                    // Only this level's closing menu tag ends the loop; nested menus are consumed
                    // by their own recursive call.
                    reachedEndOfMenu = true;
                }
                break;

            case XmlPullParser.END_DOCUMENT:
                // Reached when the document ends before the closing menu tag, including when it
                // had no menu at all.
                throw new RuntimeException("Unexpected end of document");

            default:
                // Other events are skipped.
            }

            // Also runs after the closing menu tag, so a recursive call returns positioned past
            // its own end tag.
            eventType = parser.next();
        }
    }

    /**
     * Returns the Activity behind the inflater's context, or the innermost base context if there
     * is none. Used as the receiver of onClick handlers.
     * 
     * @return The activity context.
     */
    final Object getActivityContext() {
        // Resolved once and cached; the wrapper chain is unwrapped until an Activity or a
        // non-wrapper is found.
        if (this.realActivity == null) {
            Object context = this.context;
            if (!(context instanceof Activity)) {
                if (context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                    if (!(context instanceof Activity)) {
                        if (context instanceof ContextWrapper) {
                            context = findActivity(((ContextWrapper)context).getBaseContext());
                        }
                    }
                }
            }
            this.realActivity = context;
        }
        return this.realActivity;
    }

    private Object findActivity(final Object context) {
        // Recursion ends at an Activity or the first object that is not a ContextWrapper, which is
        // returned as is.
        if (context instanceof Activity) {
            return context;
        }

        if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper)context).getBaseContext());
        }

        return context;
    }

    /**
     * Invokes the method named by a menu item's onClick attribute on the receiver.
     */
    static final class ClickHandler implements MenuItem.OnMenuItemClickListener {

        private static final Class<?>[] PARAM_TYPES = { MenuItem.class };

        private Object      receiver;
        private Method      method;

        public ClickHandler(final Object receiver, final String methodName) {
            this.receiver = receiver;
            final Class<?> c = this.receiver.getClass();

            try {
                // getMethod only finds public methods, inherited ones included, taking exactly one
                // MenuItem.
                this.method = c.getMethod(methodName, PARAM_TYPES);
            } catch (final Exception e) {
                final InflateException ex = new InflateException(
                        "Couldn't resolve menu item onClick handler "
                        + methodName + " in class " + c.getName());
                ex.initCause(e);
                throw ex;
            }
        }

        @Override
        public final boolean onMenuItemClick(final MenuItem item) {
            try {
                // A boolean result is passed through as the handled flag; any other return type
                // counts as handled.
                if (this.method.getReturnType() == Boolean.TYPE) {
                    final Boolean result = (Boolean) this.method.invoke(this.receiver, item);
                    return result;
                } else {
                    this.method.invoke(this.receiver, item);
                    return true;
                }
            } catch (final Exception e) {
                // Reflection failures and exceptions thrown by the handler alike are rethrown
                // unchecked.
                throw new RuntimeException(e);
            }
        }
    }
}
