#!/usr/bin/env bash
# Fetches the AndroidX AARs through Maven and unzips each into target/aars/<artifactId>, so that its
# classes.jar (a system-scope dependency in pom.xml) and its res/ exist before Maven resolves the build.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q dependency:copy@aars
for aar in target/aar-files/*.aar; do
  dir=target/aars/$(basename "$aar" .aar)
  [ -f "$dir/classes.jar" ] && continue
  mkdir -p "$dir"
  (cd "$dir" && jar xf "$OLDPWD/$aar")
done
