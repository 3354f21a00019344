#!/usr/bin/env bash
# Builds the app and runs every test under Robolectric against the club API stand-in (stubs/),
# which it starts on this machine and stops at the end. Usage: bash tools/test.sh [maven args]
set -euo pipefail
cd "$(dirname "$0")/.."
port=${STUB_PORT:-8089}
mkdir -p target/stubs
javac -d target/stubs stubs/*.java
java -cp target/stubs:stubs ClubApiStub "$port" > target/stubs/stub.log 2>&1 &
pid=$!
trap 'kill $pid 2>/dev/null || true' EXIT
for _ in $(seq 50); do (echo > /dev/tcp/127.0.0.1/$port) 2>/dev/null && break; sleep 0.2; done
mvn -B -Dapi.base.url=http://127.0.0.1:$port -Dcashless.environment=Development \
  -Dcashless.dev.url=http://127.0.0.1:$port "$@" test
