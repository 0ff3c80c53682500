package configuration;

/**
 * Stand-in: keys of the premium helper's configuration (services.AppServices.config).
 */
public final class ConfigKeys {
    public static final String PRIVACY_POLICY_PAGE = "privacy_policy_url";
    public static final String TERMS_PAGE = "terms_url";
    public static final String SUPPORT_EMAIL = "support_email";
}
