package callback;

/**
 * The answer of a two-button popup: confirm (with the popup's text, e.g. a typed name) or cancel.
 */
public interface PopupCallback {

    /**
     * GeneralPop always passes an empty string here; StoragePop passes the typed name.
     */
    void onConfirm(String content);

    void onCancel();
}
