#!/usr/bin/env bash
# README's start: bash build/start.sh [--uri URI | --route ROUTE [NAME=VALUE...]] STEP...
# The backend stand-in and MainActivity under Robolectric, following the steps (see src/test/java/testing/Start.kt),
# printing the texts on screen after each.
set -euo pipefail
cd "$(dirname "$0")/.."
[ -f target/aars/activity/classes.jar ] || bash build/aars.sh
mkdir -p target/start
: > target/start/steps
if [ "${1:-}" = "--uri" ]; then
  echo "uri $2" >> target/start/steps
  shift 2
elif [ "${1:-}" = "--route" ]; then
  echo "route $2" >> target/start/steps
  shift 2
  while [[ "${1:-}" =~ ^[A-Za-z_][A-Za-z0-9_]*= ]]; do echo "arg $1" >> target/start/steps; shift; done
fi
for step in "$@"; do echo "$step" >> target/start/steps; done
mvn -B -q ${MVN_FLAGS:-} test -Dtest=testing.Start -Dsurefire.failIfNoSpecifiedTests=false
