// Stand-in for Firebase In-App Messaging's installation id + auth token pair.
package messaging;

public class InstallationResult {
    private final String installationId;
    private final TokenResult tokenResult;

    public InstallationResult(String installationId, String token) {
        this.installationId = installationId;
        this.tokenResult = new TokenResult(token);
    }

    public String getInstallationId() { return installationId; }
    public TokenResult getTokenResult() { return tokenResult; }

    public static class TokenResult {
        private final String token;

        TokenResult(String token) { this.token = token; }

        public String getToken() { return token; }
    }
}
