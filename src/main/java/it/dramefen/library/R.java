package it.dramefen.library;

public final class R {
    private R() {}
    public static final class string {
        private string() {}
        public static final int app_name = 2131886204;
        public static final int define_qrcardparsing = 2131886325;
        public static final int library_qrcardparsing_author = 2131886360;
        public static final int library_qrcardparsing_authorWebsite = 2131886361;
        public static final int library_qrcardparsing_classPath = 2131886362;
        public static final int library_qrcardparsing_isOpenSource = 2131886363;
        public static final int library_qrcardparsing_libraryDescription = 2131886364;
        public static final int library_qrcardparsing_libraryName = 2131886365;
        public static final int library_qrcardparsing_libraryVersion = 2131886366;
        public static final int library_qrcardparsing_libraryWebsite = 2131886367;
        public static final int library_qrcardparsing_licenseId = 2131886368;
        public static final int library_qrcardparsing_repositoryLink = 2131886369;
    }
}
