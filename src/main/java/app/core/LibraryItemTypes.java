package app.core;

/**
 * The levels of the library's items by the codes the edit dialog takes (LibraryItemService's
 * LibraryItemType codes).
 */
public final class LibraryItemTypes {

    private LibraryItemTypes() {
    }

    public enum ItemKind {
        TRADE(LibraryItemService.LibraryItemType.TRADE.code),
        COMPANY(LibraryItemService.LibraryItemType.COMPANY.code),
        EXAMPLE(LibraryItemService.LibraryItemType.EXAMPLE.code);

        public final int code;

        ItemKind(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
