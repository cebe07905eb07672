#!/usr/bin/env bash
# Makes the backend stand-in's self-signed TLS key (server.p12) for every host the app names, and a trust store
# holding its certificate (trust.p12), in <target>/standin. Usage: standin-cert.sh <target dir> <java.home>
set -euo pipefail
dir="$1/standin"
kt() { out=$("$keytool" "$@" 2>&1) || { echo "$out" >&2; exit 1; }; }
keytool="$2/bin/keytool"
[ -f "$dir/server.p12" ] && [ -f "$dir/trust.p12" ] && exit 0
mkdir -p "$dir"
rm -f "$dir/server.p12" "$dir/trust.p12" "$dir/server.cer"
hosts=$(grep -v '^#' "$(dirname "$0")/../src/test/resources/hosts" | tr -s ' \t' '\n' | grep -v -e '^127\.' -e '^localhost$' -e '^$')
san="ip:127.0.0.1"
for h in $hosts '*.aliyuncs.com' '*.oss-cn-hangzhou.aliyuncs.com' '*.storage.example' '*.oss-cn-hangzhou.storage.example' \
    '*.cn-hangzhou.oss.storage.example' '*.oss-ap-southeast-1.storage.example' '*.ap-southeast-1.oss.storage.example'; do
  san="$san,dns:$h"
done
kt -genkeypair -keystore "$dir/server.p12" -storetype PKCS12 -storepass changeit -alias standin -keyalg RSA \
  -keysize 2048 -validity 3650 -dname "CN=backend stand-in" -ext "SAN=$san"
kt -exportcert -keystore "$dir/server.p12" -storepass changeit -alias standin -file "$dir/server.cer"
kt -importcert -noprompt -keystore "$dir/trust.p12" -storetype PKCS12 -storepass changeit -alias standin \
  -file "$dir/server.cer"
