/*
 * Replaces android.security.KeyChain under Robolectric and registers an "AndroidKeyStore" KeyStore
 * type, both reading the one PKCS#12 store held in the static card field. insertCard must come
 * first: it runs the JDK's keytool to generate an RSA key pair with a self-signed certificate
 * under ALIAS, loads the file and installs the provider on its first call. Until then the KeyChain
 * methods answer null and the key store's reads come back empty or fail. The alias chooser answers
 * on its own thread with ALIAS, as a user would by picking the only certificate.
 */
package com.peltevio.inventorycloud.jobs;

import android.app.Activity;
import android.content.Context;
import android.security.KeyChain;
import android.security.KeyChainAliasCallback;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.Principal;
import java.security.Provider;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Enumeration;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in of the device's certificate store, host code that does not run on the JVM: android.security.KeyChain
 * and the "AndroidKeyStore" key store hold one smart card's certificate and key, made for the run with the JDK's
 * keytool. Choosing a certificate picks the card's, as a user would in the system's chooser.
 */
@Implements(KeyChain.class)
public class ShadowCardKeyChain {
    /**
     * The only alias keytool writes; the chooser and engineGetCertificateAlias return it.
     */
    public static final String ALIAS = "Signing Certificate";
    /**
     * Protects both the store file and the key entry; every key read uses it, whatever password
     * the caller passes.
     */
    private static final char[] PASS = "card-pin".toCharArray();
    /**
     * Static, so it is shared by every test in the JVM; each insertCard replaces it, and null
     * means no card.
     */
    private static KeyStore card;

    /** Makes a key and a certificate with the subject DN and puts them on the card. */
    public static void insertCard(String subjectDn) throws Exception {
        // A new temporary directory on each call, so keytool never finds an existing store that
        // already holds the alias.
        File dir = Files.createTempDirectory("card").toFile();
        File file = new File(dir, "card.p12");
        File keytool = new File(System.getProperty("java.home"), "bin/keytool");
        // The certificate is valid for 2 days from generation; subjectDn must be an X.500 name
        // such as "CN=Test, O=Org", or keytool exits non-zero.
        Process p = new ProcessBuilder(keytool.getPath(), "-genkeypair", "-alias", ALIAS, "-keyalg", "RSA", "-keysize", "2048",
                "-dname", subjectDn, "-validity", "2", "-storetype", "PKCS12", "-keystore", file.getPath(),
                "-storepass", new String(PASS), "-keypass", new String(PASS)).redirectErrorStream(true).start();
        // Reads the merged output to its end so the process cannot block on a full pipe before
        // waitFor.
        p.getInputStream().transferTo(OutputStream.nullOutputStream());
        // On failure card keeps its previous value.
        if (p.waitFor() != 0) throw new IllegalStateException("keytool failed");
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            store.load(in, PASS);
        }
        card = store;
        // The provider is added once per JVM; later calls only swap card, which the key store
        // reads on every call.
        if (Security.getProvider("CardKeyStore") == null) {
            // addProvider puts it at the lowest preference, so
            // KeyStore.getInstance("AndroidKeyStore") reaches it only when no earlier provider
            // offers that type.
            Security.addProvider(new Provider("CardKeyStore", "1.0", "the run's smart card as AndroidKeyStore") {
                {
                    // newInstance is overridden to construct the SPI directly rather than by its
                    // class name.
                    putService(new Service(this, "KeyStore", "AndroidKeyStore", CardKeyStoreSpi.class.getName(), null, null) {
                        @Override
                        public Object newInstance(Object parameter) {
                            return new CardKeyStoreSpi();
                        }
                    });
                }
            });
        }
    }

    @Implementation
    protected static X509Certificate[] getCertificateChain(Context context, String alias) throws Exception {
        // Null when there is no card or the alias is unknown; otherwise a chain of just the
        // self-signed certificate.
        return card == null || !card.containsAlias(alias) ? null : new X509Certificate[] {(X509Certificate) card.getCertificate(alias)};
    }

    @Implementation
    protected static PrivateKey getPrivateKey(Context context, String alias) throws Exception {
        // The alias is not checked here; KeyStore.getKey gives null for an alias it lacks.
        return card == null ? null : (PrivateKey) card.getKey(alias, PASS);
    }

    @Implementation
    protected static void choosePrivateKeyAlias(Activity activity, KeyChainAliasCallback response, String[] keyTypes,
            Principal[] issuers, String host, int port, String alias) {
        // The callback runs on a new thread rather than the caller's; the arguments are ignored,
        // and with no card the answer is null.
        new Thread(() -> response.alias(card == null ? null : ALIAS)).start();
    }

    /** The "AndroidKeyStore" key store type, read from the card. */
    public static class CardKeyStoreSpi extends KeyStoreSpi {
        /**
         * Throws when there is no card; each caller except engineAliases turns that into null,
         * false or 0.
         */
        private KeyStore store() {
            if (card == null) throw new IllegalStateException("no card");
            return card;
        }

        /**
         * The given password is ignored in favour of PASS.
         */
        @Override public Key engineGetKey(String alias, char[] password) {
            try {
                return store().getKey(alias, PASS);
            } catch (Exception e) {
                return null;
            }
        }
        @Override public Certificate[] engineGetCertificateChain(String alias) {
            try {
                return store().getCertificateChain(alias);
            } catch (Exception e) {
                return null;
            }
        }
        @Override public Certificate engineGetCertificate(String alias) {
            try {
                return store().getCertificate(alias);
            } catch (Exception e) {
                return null;
            }
        }
        @Override public Date engineGetCreationDate(String alias) {
            return null;
        }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }
        @Override public void engineDeleteEntry(String alias) {
            throw new UnsupportedOperationException();
        }
        /**
         * Unlike the other reads, a missing card surfaces here as IllegalStateException.
         */
        @Override public Enumeration<String> engineAliases() {
            try {
                return store().aliases();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        @Override public boolean engineContainsAlias(String alias) {
            try {
                return store().containsAlias(alias);
            } catch (Exception e) {
                return false;
            }
        }
        @Override public int engineSize() {
            try {
                return store().size();
            } catch (Exception e) {
                return 0;
            }
        }
        /**
         * Every alias on the card counts as a key entry, so the answer follows
         * engineContainsAlias.
         */
        @Override public boolean engineIsKeyEntry(String alias) {
            return engineContainsAlias(alias);
        }
        @Override public boolean engineIsCertificateEntry(String alias) {
            return false;
        }
        /**
         * Any certificate maps to ALIAS, even one not on the card.
         */
        @Override public String engineGetCertificateAlias(Certificate cert) {
            return ALIAS;
        }
        @Override public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException();
        }
        /**
         * Loading does nothing, so KeyStore.load(null, null) succeeds and the store shows the
         * card's entries.
         */
        @Override public void engineLoad(InputStream stream, char[] password) {
            // the card is read as it is
        }
    }
}
