#!/bin/sh
# Makes what the stand-in server (stubs/testserver/StubServer.java) needs, under target/stubserver/:
#   server.p12     the server's key and a certificate for the app's download host names (keytool)
#   truststore.p12 the JDK's trusted certificates plus that certificate (javax.net.ssl.trustStore)
#   hosts          those host names (and localhost, this machine) at 127.0.0.1 (jdk.net.hosts.file)
set -e
cd "$(dirname "$0")/../.."
out=${1:-target/stubserver}
hosts="face-score.s3-ap-northeast-1.amazonaws.com service.example api.example"
mkdir -p "$out"
if [ ! -f "$out/server.p12" ] || [ ! -f "$out/truststore.p12" ]; then
    rm -f "$out/server.p12" "$out/server.crt" "$out/truststore.p12"
    san=""
    for h in $hosts; do san="${san:+$san,}dns:$h"; done
    keytool -genkeypair -alias stubserver -keyalg RSA -keysize 2048 -validity 3650 \
        -dname "CN=stubserver" -ext "san=$san" -storetype PKCS12 \
        -keystore "$out/server.p12" -storepass changeit -keypass changeit >/dev/null 2>&1
    keytool -exportcert -alias stubserver -keystore "$out/server.p12" -storepass changeit -rfc -file "$out/server.crt" >/dev/null 2>&1
    java_home=$(java -XshowSettings:properties -version 2>&1 | awk -F'= ' '/java.home =/ {print $2}')
    keytool -importkeystore -srckeystore "$java_home/lib/security/cacerts" -srcstorepass changeit \
        -destkeystore "$out/truststore.p12" -deststoretype PKCS12 -deststorepass changeit -noprompt >/dev/null 2>&1
    keytool -importcert -noprompt -alias stubserver -file "$out/server.crt" \
        -keystore "$out/truststore.p12" -storetype PKCS12 -storepass changeit >/dev/null 2>&1
fi
echo "127.0.0.1 localhost $(hostname)" > "$out/hosts"
for h in $hosts; do echo "127.0.0.1 $h" >> "$out/hosts"; done
