package app.dialog;

import android.content.Context;

import razerdp.basepopup.BasePopupWindow;

/**
 * Shows a popup with the options set on its builder.
 */
public final class PopupHost {
    private PopupHost() {
    }

    public static class PopupBuilder {
        /**
         * Boxed Booleans: null means the option was never set, and the popup keeps its own
         * default.
         */
        private Boolean animated;
        private Boolean focusable;
        private Boolean outsideTouchable;
        private BasePopupWindow content;

        /** The popup is made with its own context; the builder needs none of its own. */
        public PopupBuilder(Context context) {
        }

        /** Whether the popup's background fades in and out. */
        public PopupBuilder setAnimated(Boolean animated) {
            this.animated = animated;
            return this;
        }

        /** Whether the popup takes the input focus (and opens the keyboard) when it shows. */
        public PopupBuilder setFocusable(Boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        /** Whether a touch outside the popup closes it. */
        public PopupBuilder setOutsideTouchable(Boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public PopupBuilder setContent(BasePopupWindow content) {
            this.content = content;
            return this;
        }

        /**
         * setContent must be called before show(); content is used without a null check.
         */
        public void show() {
            if (animated != null) {
                content.setPopupFadeEnable(animated);
            }
            if (focusable != null) {
                content.setAutoShowKeyboard(focusable);
            }
            if (outsideTouchable != null) {
                content.setOutSideDismiss(outsideTouchable);
            }
            // Shown after the options are applied, so they take effect on this showing.
            content.showPopupWindow();
        }
    }
}
