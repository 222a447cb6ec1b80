#!/bin/sh
# Makes the stand-in server's self-signed certificate at build time (not committed):
# $1/server.p12 (key, read by StandInServer) and $1/trust.p12 (the trust store for
# -Djavax.net.ssl.trustStore). The certificate names every host of the hosts file beside this.
set -e
out=${1:-target/standin}
hosts=$(dirname "$0")/hosts
mkdir -p "$out"
rm -f "$out/server.p12" "$out/trust.p12" "$out/server.cer"
san=$(grep -v '^#' "$hosts" | tr ' ' '\n' | grep '[a-z]' | sed 's/^/dns:/' | paste -sd, -)
{
keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname CN=standin \
  -ext "SAN=$san,ip:127.0.0.1" -keystore "$out/server.p12" -storetype PKCS12 \
  -storepass standin -keypass standin &&
keytool -exportcert -alias standin -keystore "$out/server.p12" -storepass standin -file "$out/server.cer" &&
keytool -importcert -noprompt -alias standin -file "$out/server.cer" -keystore "$out/trust.p12" \
  -storetype PKCS12 -storepass standin
} >"$out/keytool.log" 2>&1 || { cat "$out/keytool.log"; exit 1; }
